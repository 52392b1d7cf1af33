/*
 * Checks that ProjectCountLine.main, given a folder, prints the combined line count of the Java
 * sources beneath it, including subfolders, as its last output line.
 */
package dramero.tools;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ProjectCountLineTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void mainPrintsTotalLinesOfJavaFilesUnderFolder() throws Exception {
		File root = folder.getRoot();
		File sub = folder.newFolder("sub");
		// Three lines ending in a newline; together with the two lines in B.JAVA they make the
		// expected total of 5.
		Files.writeString(new File(root, "A.java").toPath(), "a\nb\nc\n");
		Files.writeString(new File(sub, "B.JAVA").toPath(), "a\nb");
		// Not a Java file, so its three lines must not be counted; the uppercase B.JAVA above must
		// be counted.
		Files.writeString(new File(sub, "notes.txt").toPath(), "x\ny\nz\n");
		// The list is static and shared across runs, so leftovers from earlier calls would inflate
		// the total.
		ProjectCountLine.list.clear();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream old = System.out;
		System.setOut(new PrintStream(out, true));
		try {
			ProjectCountLine.main(new String[] {root.getPath()});
		} finally {
			System.setOut(old);
		}
		// Only the final printed line holds the total; \R splits on any line-break style.
		String[] lines = out.toString().trim().split("\\R");
		assertEquals("5", lines[lines.length - 1]);
	}
}
