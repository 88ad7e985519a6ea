package pt.ul.fc.di.nlx.Tokenizer;

import java.util.LinkedList;
import java.util.List;

import pt.ul.fc.di.nlx.lxServiceClient.LXClient;
import pt.ul.fc.di.nlx.lxServiceClient.exceptions.LXException;

/**
 * Portuguese Tokenizer
 * A class to call the Portuguese Tokenizer provided by NLX-LX services
 * This class creates a list of LXSentence objects ({@link LXSentence LXSentence})
 * @see LXSentence
 */
public class LXTokenizer {
	
	private String inputText = null;
	
	private String procText = null;
	
	//interface with the NLX-LX service
	private LXClient client = new LXClient("uCompare");
	
	private List<LXSentence> sentences;
	
	/** 
	 * Tokenizes the given text
	 * 
	 * @param input A <code> String </code> inputText to be split into sentences and the sentences into words
	 */ 
	public void tokenizes(String input){
		String tokenizedText = null;
		inputText = input;
		// With null or empty input, sentences keep their previous value, which may be null.
		if(inputText == null || inputText.equals("")){
			return ;
		}

		try{
			tokenizedText = client.tokenizes(inputText);
		}catch(LXException e){
			throw new IllegalStateException("LX service call failed", e);
		}

		procText = tokenizedText;

		if(procText != null){
			sentences = new LinkedList<LXSentence>();
			// Splits on the four-newline separator that TokenizerAnnotator appends. Trailing empty
			// pieces are dropped by split.
			String[] inputSentences = inputText.split("\n\n\n\n");
			String[] procSentences = procText.split("</p>");
			for (int i = 0; i < inputSentences.length; i++) {
				// Assumes the service returns at least as many "</p>" chunks as there are input
				// sentences, in the same order.
				sentences.add(new LXSentence(inputSentences[i], procSentences[i]));
			}
		}
	}
	
	/**
	 * Returns the list of sentences obtained from tokenization as a <code> List </code> object
	 */
	
	public List<LXSentence> getSentences(){
		return sentences;
	}

	
}
