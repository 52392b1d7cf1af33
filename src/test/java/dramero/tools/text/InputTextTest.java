/*
 * normalText should strip outer whitespace such as tabs and newlines while keeping inner spaces.
 */
package dramero.tools.text;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class InputTextTest {
	@Test
	public void normalTextTrimsOutsideAndKeepsInnerSpaces() {
		assertEquals("a b", new InputText().normalText(" \t a b \n"));
	}
}
