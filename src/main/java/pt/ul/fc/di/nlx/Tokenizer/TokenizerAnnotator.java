/*
 * Joins the covered text of every Sentence annotation into one string, tokenizes it in a single
 * service call, then walks the Sentence index again, pairing each returned LXSentence with the
 * next Sentence in order and adding one token annotation per LXToken.
 */
package pt.ul.fc.di.nlx.Tokenizer;

import java.util.List;

import org.apache.uima.analysis_component.JCasAnnotator_ImplBase;
import org.apache.uima.analysis_engine.AnalysisEngineProcessException;
import org.apache.uima.cas.FSIterator;
import org.apache.uima.cas.text.AnnotationIndex;
import org.apache.uima.jcas.JCas;
import org.ixnomex.shared.syntactic.Sentence;

public class TokenizerAnnotator extends JCasAnnotator_ImplBase {
    /**
     * @see AnalysisComponent#process(JCas)
     */
    public void process(JCas aJCas) throws AnalysisEngineProcessException {
    	
    	FSIterator iterator1 = null;
		AnnotationIndex index = aJCas.getAnnotationIndex(Sentence.type);
		iterator1 = index.iterator();
		LXTokenizer tokenizer = new LXTokenizer();
		
		String sentences = "";
		while (iterator1.hasNext()) {
			Sentence sent = (Sentence) iterator1.next();
			// The four-newline separator must match the one LXTokenizer splits input on, or
			// sentences misalign.
			sentences += sent.getCoveredText() + "\n\n\n\n";
		}
		tokenizer.tokenizes(sentences);
		List<LXSentence> lxSentences = tokenizer.getSentences();
		
		// Null when there are no sentences.
		if(lxSentences != null){
			// Rewinds the iterator that the concatenation loop exhausted.
			iterator1.moveToFirst();
			for (LXSentence lxSent : lxSentences) {
				Sentence sent = (Sentence) iterator1.next();
				List<LXToken> tokens = lxSent.getTokens();
				for (LXToken token : tokens) {
					pt.ul.fc.di.nlx.LXToken annotation = new pt.ul.fc.di.nlx.LXToken(aJCas);
					// Token indices are sentence-relative: a sentence at 100 with token begin 4
					// gives 104.
					annotation.setBegin(sent.getBegin() + token.getBeginIndex());
					annotation.setEnd(sent.getBegin() + token.getEndIndex());
					annotation.setExpandedForm(token.annotatedToken);
					annotation.addToIndexes();
				}
			}
		}
    }
}
