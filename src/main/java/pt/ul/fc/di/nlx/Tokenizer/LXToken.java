package pt.ul.fc.di.nlx.Tokenizer;

import java.util.Map;

/**
 * Represents an individual token from the LX Tokenizer output.
 */
public class LXToken {
	
	protected String annotatedToken;
	
	/**
	 * A null surface means "not yet derived"; setBasicSurfaceForm only fills it in while it is
	 * still null.
	 */
	private String surface = null;
	private boolean hasClitics = false;
	private int beginIndex = 0;
	private int endIndex = 0;
	private boolean contractsWithNext = false;
	private boolean contractsWithNextSharp = false;
	private boolean hasMarkedWhiteSpaceBefore = false;
	
	public boolean isHasMarkedWhiteSpaceBefore() {
		return hasMarkedWhiteSpaceBefore;
	}

	public boolean isHasMarkedWhiteSpaceAfter() {
		return hasMarkedWhiteSpaceAfter;
	}

	private boolean hasMarkedWhiteSpaceAfter = false;
	private boolean contractsWithBeforeSharp = false;
	
	/**
	 * This is the constructor for the class.
	 * @param annotatedToken is the word to be represented in the class.
	 */
	public LXToken(String annotatedToken) {
		
		this.annotatedToken = annotatedToken;
		// Must run before any getter, since it sets the surface and all contraction and
		// white-space flags from the annotated text.
		setBasicSurfaceForm();
		System.out.println("anotatedToken: "+annotatedToken);
		System.out.println("surfaceToken: "+surface);

	}
	
	/**
	 * This is the constructor for the class.
	 * It accepts two tokens as argument meaning that the first token is for
	 * a word that concatenates with the next (representing the same word form)
	 * @param firstToken
	 * @param nextToken
	 */
	public LXToken(LXToken firstToken, LXToken nextToken){
		// This merged token never runs setBasicSurfaceForm, so all its flags keep their false
		// defaults.
		annotatedToken = firstToken.annotatedToken + " " + nextToken.annotatedToken;
		surface = firstToken.getContractedForm(nextToken);
	}
	
	//When we find the "-CL-" pattern we substitute CL by the next token
	public void contractMesoClitic(LXToken nextToken){
		
		String result = getBasicSurfaceForm();
		// Every "CL" is replaced, and the clitic loses its hyphens, e.g. "dá-CL-á" with next "-lo"
		// gives "dá-lo-á".
		result = result.replace("CL", nextToken.getBasicSurfaceForm().replace("-", ""));
		surface = result;
	}
	/**
	 * Sets this token's beginning index
	 */
	public void setBeginIndex(int newBeginIndex){
		beginIndex = newBeginIndex;
		if(!contractsWithNext){
			// The end follows from the surface length, e.g. begin 10 with surface "casa" gives 14.
			// A token that contracts with the next one keeps its old end until setEndIndex is
			// called.
			endIndex = beginIndex+getBasicSurfaceForm().length();	
		}
		//else waits for setEndIndex to be called
	}
	
	/**
	 * Sets this token's end index
	 */
	public void setEndIndex(int newEndIndex){
		endIndex = newEndIndex;
	}
	
	/*
	 * Capitalizes the token, e.g. when it starts a new sentence.
	 * @Note: turns both the annotated and the surface as having their first
	 * letter upper case.
	 */
	public void setFirstLetterUpperCase(){
		// Throws on an empty annotated token.
		if (!Character.isUpperCase(annotatedToken.charAt(0))){
			annotatedToken = Character.toUpperCase(annotatedToken.charAt(0)) + annotatedToken.substring(1,annotatedToken.length());
			surface = Character.toUpperCase(surface.charAt(0)) + surface.substring(1,surface.length());
		}
	}
	
	/**
	 * Internal method
	 * Transforms the annotated form of the token into the basic surface form, i.e., removes the annotation tags.
	 */
	public void setBasicSurfaceForm(){
		if (surface == null){
			surface = annotatedToken;

			// The white-space markers are stripped first, so the later prefix and suffix checks
			// see the bare form. "\\*" is a backslash followed by a star.
			if (surface.contains("\\*")){//when contains \*, than a marked white space exists before the token 
				hasMarkedWhiteSpaceBefore = true;
				surface = surface.replace("\\*", "");
			}
			if (surface.contains("*/")){//when contains */, then a marked white space exists after the token
				hasMarkedWhiteSpaceAfter = true;
				surface = surface.replace("*/", "");
			}
			// A lone "-" is not taken as a clitic joining the previous token.
			if (surface.startsWith("-") && surface.length()>1){
				contractsWithBeforeSharp = true;
			}
			
			if (surface.contains("#-")){
				contractsWithNextSharp = true;
				// The hyphen is kept, so only the "#" marker disappears.
				surface = surface.replace("#-","-");
			}

			if (surface.endsWith("#")){//# marks a token that contracts with next
				contractsWithNextSharp = true;
				// This removes every "#" in the surface, not just the trailing one.
				surface = surface.replace("#","");
			}
			// This is checked after "#", so a form ending "_#" is also flagged. Only one trailing
			// underscore is removed.
			if (surface.endsWith("_")){
				contractsWithNext = true;
				surface = surface.substring(0, surface.length()-1);
			}
			if(surface.contains("-CL-")){
				hasClitics = true;
			}
		}
		
	}
	/**
	 * Returns the surface form of the token, i.e. its form without annotations.
	 * Contractions that dont't exist in the text as separated tokens form a single token
	 * For instance <code>no</code> is a contraction between <code>em o</code> but no text with <code>em o</code> 
	 * will separate it
	 *
	 *@return A string representing the surface form of this token
	 */
	public String getBasicSurfaceForm(){
		return surface;
	}
	
/**
 * Getter for the final index of a token after all the correction to the begin index are performed
 * @return the position after the last charaster of the annotation in the annotation text 
 */
	public int getEndIndex(){
		return endIndex;
	}

	/**
	 * Getter for the begin index of a token after all the correction to the begin index are performed
	 * @return the position of the 1st characters of the annotation in the annotation text
	 */
	public int getBeginIndex() {
		return beginIndex;
	}

	public boolean contractsWithNextClitic(LXToken nextToken) {
		// True if any of the three clitic or sharp marks is set.
		if(!(nextToken.contractsWithBeforeSharp || contractsWithNextSharp || hasClitics)){
			return false;
		}
		return true;
	}
	
	/**
	 *  Tests whether this token has a meso-clitic
	 */
	public boolean contractsWithNextMesoClitic() {
		return hasClitics;
	}
	
	/**
	 *  Tests whether this token is contracts with next
	 */
	public boolean contractsWithNext(){
		return contractsWithNext;
	}

	/**
	 * Keys are lower-case "first second" pairs, joined by a single space.
	 */
	private static final Map<String,LXContraction> CONTRACTIONS = LXContraction.getMapContractions();
	
	private String getBasicContractedForm(LXToken nextToken){
		String result;
		//CASE ATOM-CL-
		if(this.hasClitics){
			result = this.getBasicSurfaceForm();
			result = result.replace("CL", nextToken.getBasicSurfaceForm().replace("-", ""));
			return result;
		}
		else if(this.contractsWithNextSharp){
			return getContractedFormSharp(nextToken);
		}
		else if(nextToken.contractsWithBeforeSharp){
			result = (this.getBasicSurfaceForm() + nextToken.getBasicSurfaceForm());
			return result;
		}
		else{
			boolean isCapitalized = false;
			result = (this.getBasicSurfaceForm() + " " + nextToken.getBasicSurfaceForm());
			// Case is restored only on the first letter. For example, "Em o" is looked up as "em
			// o" and the result's first letter is raised again. An empty contraction form would
			// throw.
			isCapitalized = Character.isUpperCase(result.charAt(0));
			result = result.toLowerCase();
			if(CONTRACTIONS.containsKey(result)){
				result = CONTRACTIONS.get(result).getContractionForm();
			}
			return isCapitalized ? Character.toUpperCase(result.charAt(0)) + result.substring(1, result.length()) : result;
		}
			
	}
	
	/**
	 * Returns null when the pair is not in the table. Clitic and "#" marks are ignored here.
	 */
	LXContraction getLXContractedForm(LXToken nextToken){
		LXContraction res = null;
		String result = (this.getBasicSurfaceForm() + " " + nextToken.getBasicSurfaceForm());
		result = result.toLowerCase();
		if(CONTRACTIONS.containsKey(result)){
			res = CONTRACTIONS.get(result);
		}
		return res;
	}
	
	private String getContractedFormSharp(LXToken nextToken){
		return (this.getBasicSurfaceForm() + nextToken.getBasicSurfaceForm());	
	}
	
	/**
	 * Getter for contracted forms
	 * @param nextToken the token that will combine with the present one in a contraction
	 * @return the contraction form as a single word (e.g., <code>no</code> from <code>em+o</code>)
	 */
	public String getContractedForm(LXToken nextToken){
		String result = getBasicContractedForm(nextToken);
		
		return result;
	}
}
