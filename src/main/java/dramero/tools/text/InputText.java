/*
 * Trims leading and trailing whitespace; a null text throws.
 */
package dramero.tools.text;

public class InputText {
	public String normalText(String text) {
		return text.trim(); 
	}
}
