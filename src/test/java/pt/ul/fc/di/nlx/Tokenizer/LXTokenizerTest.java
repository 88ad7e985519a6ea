/*
 * Runs LXTokenizer over text whose sentences are parted by blank lines and checks each token as
 * its surface form with begin and end offsets.
 */
package pt.ul.fc.di.nlx.Tokenizer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class LXTokenizerTest {

	private static List<String> spans(LXSentence sentence) {
		List<String> spans = new ArrayList<String>();
		for (LXToken token : sentence.getTokens()) {
			spans.add(token.getBasicSurfaceForm() + " " + token.getBeginIndex() + "-" + token.getEndIndex());
		}
		return spans;
	}

	@Test
	void tokenizesSentencesIntoWordsWithOffsets() {
		LXTokenizer tokenizer = new LXTokenizer();
		tokenizer.tokenizes("Gosto do gato, sabes.\n\n\n\nDeu-lhe o livro e dá-lo-á Na escola.\n\n\n\n");
		List<LXSentence> sentences = tokenizer.getSentences();
		assertEquals(2, sentences.size());
		// The do token comes from the parts de_ and o yet spans only the two letters 6-8 of the
		// input.
		assertEquals(List.of("Gosto 0-5", "do 6-8", "gato 9-13", ", 13-14", "sabes 15-20", ". 20-21"), spans(sentences.get(0)));
		// Offsets restart at 0 for each sentence.
		assertEquals(List.of("Deu-lhe 0-7", "o 8-9", "livro 10-15", "e 16-17", "dá-lo-á 18-25", "Na 26-28", "escola 29-35",
				". 35-36"), spans(sentences.get(1)));
		// annotatedToken keeps the service's parts joined by a space.
		assertEquals("de_ o", sentences.get(0).getTokens().get(1).annotatedToken);
	}

	@Test
	void emptyInputGivesNoSentences() {
		LXTokenizer tokenizer = new LXTokenizer();
		tokenizer.tokenizes("");
		// Empty input leaves the sentence list null rather than empty.
		assertNull(tokenizer.getSentences());
	}
}
