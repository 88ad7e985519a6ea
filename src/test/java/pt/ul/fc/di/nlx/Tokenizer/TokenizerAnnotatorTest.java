/*
 * Builds the annotator from its XML descriptor, adds Sentence annotations to a document, runs the
 * engine and checks each LXToken annotation's covered text, document offsets and expanded form.
 */
package pt.ul.fc.di.nlx.Tokenizer;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.apache.uima.UIMAFramework;
import org.apache.uima.analysis_engine.AnalysisEngine;
import org.apache.uima.jcas.JCas;
import org.apache.uima.util.XMLInputSource;
import org.ixnomex.shared.syntactic.Sentence;
import org.junit.jupiter.api.Test;

class TokenizerAnnotatorTest {

	@Test
	void annotatesEachWordOfEachSentence() throws Exception {
		AnalysisEngine engine = UIMAFramework.produceAnalysisEngine(UIMAFramework.getXMLParser().parseAnalysisEngineDescription(
				new XMLInputSource(getClass().getResource("TokenizerAnnotator.xml"))));
		JCas jcas = engine.newJCas();
		jcas.setDocumentText("Gosto do gato.  Deu-lhe pão.");
		new Sentence(jcas, 0, 14).addToIndexes();
		// The second sentence starts at 16 after two spaces, so its token offsets come out shifted
		// by 16.
		new Sentence(jcas, 16, 28).addToIndexes();
		engine.process(jcas);

		List<String> tokens = new ArrayList<String>();
		for (pt.ul.fc.di.nlx.LXToken token : jcas.select(pt.ul.fc.di.nlx.LXToken.class)) {
			tokens.add(token.getCoveredText() + " " + token.getBegin() + "-" + token.getEnd() + " " + token.getExpandedForm());
		}
		// The expanded form keeps the service's annotated parts, such as de_ o, while the covered
		// text is the contracted word.
		assertEquals(List.of("Gosto 0-5 Gosto", "do 6-8 de_ o", "gato 9-13 gato", ". 13-14 .",
				"Deu-lhe 16-23 Deu -lhe", "pão 24-27 pão", ". 27-28 ."), tokens);
	}
}
