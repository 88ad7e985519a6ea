/*
 * Checks how LXToken reads single annotated tokens of the service output: the whitespace markers
 * around punctuation, the trailing underscore of a preposition awaiting its article, hyphen-led
 * and sharp-joined clitics, and the CL slot of a mesoclitic verb. Each case pairs a token with its
 * successor and checks the word they form together.
 */
package pt.ul.fc.di.nlx.Tokenizer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class LXTokenTest {

	@Test
	void surfaceAndContractedForms() {
		LXToken comma = new LXToken("\\*,*/");
		assertEquals(",", comma.getBasicSurfaceForm());
		assertTrue(comma.isHasMarkedWhiteSpaceBefore() && comma.isHasMarkedWhiteSpaceAfter());

		LXToken de = new LXToken("de_");
		assertTrue(de.contractsWithNext());
		assertEquals("do", de.getContractedForm(new LXToken("o")));
		// The capital of the preposition carries over to the contracted word.
		assertEquals("Na", new LXToken("Em_").getContractedForm(new LXToken("a")));
		assertEquals("às", new LXToken("a_").getContractedForm(new LXToken("as")));

		LXToken deu = new LXToken("deu");
		LXToken lhe = new LXToken("-lhe");
		assertFalse(deu.contractsWithNext());
		assertTrue(deu.contractsWithNextClitic(lhe));
		assertEquals("deu-lhe", deu.getContractedForm(lhe));

		// The CL placeholder takes the clitic without its hyphen, so dá-CL-á with -lo reads
		// dá-lo-á.
		LXToken da = new LXToken("dá-CL-á");
		assertTrue(da.contractsWithNextMesoClitic());
		assertEquals("dá-lo-á", da.getContractedForm(new LXToken("-lo")));
		da.contractMesoClitic(new LXToken("-lo"));
		assertEquals("dá-lo-á", da.getBasicSurfaceForm());

		LXToken sharp = new LXToken("vê#-");
		assertTrue(sharp.contractsWithNextClitic(new LXToken("lo")));
		assertEquals("vê-lo", sharp.getContractedForm(new LXToken("lo")));

		// a token that contracts with the next keeps its end until setEndIndex
		de.setBeginIndex(6);
		assertEquals(0, de.getEndIndex());
		de.setEndIndex(8);
		assertEquals(8, de.getEndIndex());
	}
}
