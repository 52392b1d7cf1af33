/*
 * Exercises Log.info against the real info log file, which keeps growing across runs, so each test
 * records the file's line count first and checks only the lines appended afterwards.
 */
package dramero.tools.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class LogTest {
	/**
	 * The same file Log writes info entries to, as chosen by LogProperty for the INFO level.
	 */
	private final File infoFile = new LogProperty().selectLogFile(Log.INFO);

	/**
	 * Assumes the file only grew since before was taken; the lines at index before and later are
	 * the new entries.
	 */
	private List<String> newLines(int before) throws Exception {
		List<String> lines = Files.readAllLines(infoFile.toPath());
		return lines.subList(before, lines.size());
	}

	@Test
	public void infoAppendsLevelDateTimeTextLine() throws Exception {
		int before = Files.readAllLines(infoFile.toPath()).size();
		new Log<String>().info("hello");
		List<String> added = newLines(before);
		assertEquals(1, added.size());
		// Expected shape is the level, a colon, a date and time to the second, three dashes, then
		// the text.
		assertTrue(added.get(0), added.get(0).matches("info:\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}---hello"));
	}

	@Test
	public void infoWritesEachListElementAndDropsOtherTypes() throws Exception {
		int before = Files.readAllLines(infoFile.toPath()).size();
		Log<Object> log = new Log<>();
		// A list yields one line per element, while the Integer below yields none, giving exactly
		// two lines.
		log.info(Arrays.asList("one", "two"));
		log.info(Integer.valueOf(3));
		List<String> added = newLines(before);
		assertEquals(2, added.size());
		assertTrue(added.get(0).endsWith("---one"));
		assertTrue(added.get(1).endsWith("---two"));
	}
}
