package pt.ul.fc.di.nlx.Tokenizer;

import java.util.HashMap;
import java.util.Map;

/**
 * A Portuguese contraction of a preposition with the word that follows it, e.g. <code>do</code> for <code>de o</code>.
 */
public class LXContraction {

	private static final String ARTICLES = "o a os as";

	private static final String DE_EM = ARTICLES + " um uma uns umas ele ela eles elas este esta estes estas isto"
			+ " esse essa esses essas isso aquele aquela aqueles aquelas aquilo outro outra outros outras";

	private static final Map<String,LXContraction> CONTRACTIONS = new HashMap<String,LXContraction>();

	static {
		for (String word : (ARTICLES + " aquele aquela aqueles aquelas aquilo").split(" ")) {
			// a + a gives à, a + aquele gives àquele, a + o gives ao
			add("a", word, word.startsWith("a") ? "à" + word.substring(1) : "a" + word);
		}
		for (String word : (DE_EM + " aqui aí ali").split(" ")) {
			add("de", word, "d" + word);
		}
		for (String word : DE_EM.split(" ")) {
			add("em", word, "n" + word);
		}
		for (String word : ARTICLES.split(" ")) {
			add("por", word, "pel" + word);
		}
	}

	private static void add(String preposition, String word, String contractionForm) {
		CONTRACTIONS.put(preposition + " " + word, new LXContraction(contractionForm));
	}

	private final String contractionForm;

	private LXContraction(String contractionForm) {
		this.contractionForm = contractionForm;
	}

	/**
	 * The contractions, keyed by their lower-case parts joined by a single space, e.g. <code>"de o"</code>.
	 */
	public static Map<String,LXContraction> getMapContractions() {
		return CONTRACTIONS;
	}

	/**
	 * @return the contracted word, e.g. <code>do</code>
	 */
	public String getContractionForm() {
		return contractionForm;
	}
}
