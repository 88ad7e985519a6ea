package pt.ul.fc.di.nlx.Tokenizer;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * One sentence of the LX Tokenizer output: a list of {@link LXToken LXToken}, one for each word of the
 * input sentence, with its offsets in that sentence.
 */
public class LXSentence {

	private List<LXToken> tokens = new LinkedList<LXToken>();

	/**
	 * @param inputSentence the sentence as it was sent to the service
	 * @param procSentence the service's annotated output for that sentence, up to its <code>&lt;/p&gt;</code>
	 */
	public LXSentence(String inputSentence, String procSentence) {
		List<LXToken> annotated = new ArrayList<LXToken>();
		for (String annotatedToken : procSentence.replace("<p>", "").trim().split("\\s+")) {
			if (!annotatedToken.isEmpty()) {
				annotated.add(new LXToken(annotatedToken));
			}
		}
		int end = 0;
		for (int i = 0; i < annotated.size(); i++) {
			LXToken token = annotated.get(i);
			// Parts of one word, e.g. "de_ o" or "deu -lhe", are joined into one token.
			while (i + 1 < annotated.size()
					&& (token.contractsWithNext() || token.contractsWithNextClitic(annotated.get(i + 1)))) {
				token = new LXToken(token, annotated.get(++i));
			}
			int begin = inputSentence.indexOf(token.getBasicSurfaceForm(), end);
			token.setBeginIndex(begin < 0 ? end : begin);
			end = token.getEndIndex();
			tokens.add(token);
		}
	}

	/**
	 * @return the tokens of this sentence, in text order
	 */
	public List<LXToken> getTokens() {
		return tokens;
	}
}
