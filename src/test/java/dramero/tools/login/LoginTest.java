/*
 * Runs Login.main with scripted console input and checks its verdict. The helper swaps System.in
 * and System.out, feeds the user name and password as two lines, restores both streams and returns
 * the captured text.
 */
package dramero.tools.login;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class LoginTest {
	private String run(String input) throws Exception {
		InputStream oldIn = System.in;
		PrintStream oldOut = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(input.getBytes(StandardCharsets.UTF_8)));
		// UTF-8 on both sides keeps the non-ASCII success message intact when decoding.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			Login.main(new String[0]);
		} finally {
			System.setIn(oldIn);
			System.setOut(oldOut);
		}
		return out.toString("UTF-8");
	}

	@Test
	public void mainChecksCredentialsFromLoginProperties() throws Exception {
		Login login = new Login();
		// Credentials come from a fresh Login's getters; correct input must end with the success
		// text and a line separator.
		assertTrue(run(login.getUserName() + "\n" + login.getPassword() + "\n").endsWith("成功！" + System.lineSeparator()));
		// The extra "x" makes the password differ, so the output must end with the error message.
		assertTrue(run(login.getUserName() + "\n" + login.getPassword() + "x\n").endsWith("Error!" + System.lineSeparator()));
	}
}
