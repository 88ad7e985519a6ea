// Stand-in for the LX service client, whose LX Tokenizer web service can't be reached here: it tokenizes
// Portuguese text locally and answers in the service's annotated form.
package pt.ul.fc.di.nlx.lxServiceClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pt.ul.fc.di.nlx.Tokenizer.LXContraction;
import pt.ul.fc.di.nlx.lxServiceClient.exceptions.LXException;

public class LXClient {

	private static final Pattern TOKEN = Pattern.compile("[\\p{L}\\p{N}]+(-[\\p{L}\\p{N}]+)*|\\S");

	private static final List<String> CLITICS = Arrays.asList(
			"me", "te", "se", "lhe", "lhes", "nos", "vos", "o", "a", "os", "as", "lo", "la", "los", "las", "no", "na", "nas");

	/** Contracted word to its two parts, e.g. "do" to "de o". */
	private static final Map<String,String> PARTS = new HashMap<String,String>();

	static {
		for (Map.Entry<String,LXContraction> entry : LXContraction.getMapContractions().entrySet()) {
			PARTS.put(entry.getValue().getContractionForm(), entry.getKey());
		}
	}

	public LXClient(String clientName) {
	}

	/**
	 * @return each paragraph of the text as <code>&lt;p&gt;</code>, its annotated tokens parted by spaces,
	 * <code>&lt;/p&gt;</code>
	 */
	public String tokenizes(String text) throws LXException {
		List<String> paragraphs = new ArrayList<String>();
		for (String paragraph : text.split("\\n\\s*\\n")) {
			List<String> tokens = new ArrayList<String>();
			Matcher matcher = TOKEN.matcher(paragraph);
			while (matcher.find()) {
				String token = matcher.group();
				if (Character.isLetterOrDigit(token.charAt(0))) {
					addWord(tokens, token);
				} else {
					boolean before = matcher.start() > 0 && Character.isWhitespace(paragraph.charAt(matcher.start() - 1));
					boolean after = matcher.end() < paragraph.length() && Character.isWhitespace(paragraph.charAt(matcher.end()));
					tokens.add((before ? "\\*" : "") + token + (after ? "*/" : ""));
				}
			}
			if (!tokens.isEmpty()) {
				paragraphs.add("<p>" + String.join(" ", tokens) + "</p>");
			}
		}
		return String.join("\n", paragraphs);
	}

	private static void addWord(List<String> tokens, String word) {
		String[] parts = word.split("-");
		if (parts.length == 3 && isClitic(parts[1]) && !isClitic(parts[2])) {
			// mesoclitic: dá-lo-á gives dá-CL-á -lo
			tokens.add(parts[0] + "-CL-" + parts[2]);
			tokens.add("-" + parts[1]);
			return;
		}
		int stem = parts.length;
		while (stem > 1 && isClitic(parts[stem - 1])) {
			stem--;
		}
		String first = String.join("-", Arrays.copyOfRange(parts, 0, stem));
		String contraction = PARTS.get(first.toLowerCase());
		if (contraction == null) {
			tokens.add(first);
		} else {
			// do gives de_ o, Na gives Em_ a
			String[] pair = contraction.split(" ");
			String preposition = Character.isUpperCase(first.charAt(0))
					? Character.toUpperCase(pair[0].charAt(0)) + pair[0].substring(1) : pair[0];
			tokens.add(preposition + "_");
			tokens.add(pair[1]);
		}
		for (int i = stem; i < parts.length; i++) {
			tokens.add("-" + parts[i]);
		}
	}

	private static boolean isClitic(String part) {
		return CLITICS.contains(part.toLowerCase());
	}
}
