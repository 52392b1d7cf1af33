/*
 * Counts the lines of every file with a chosen extension under a folder tree named by the first
 * command-line argument. main calls getFiles, which hands each entry of the root to fileSelect;
 * that recurses through subfolders and adds matching files to the static list. calcFileCount then
 * reads each listed file with fileCount and sums the lines, logging each file's count through the
 * Log instance. Nothing here clears the list, so repeated getFiles calls keep adding to it.
 */
package dramero.tools;

import dramero.tools.log.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ProjectCountLine {
	private File path;
	/**
	 * Static, so it is shared by every instance and outlives any single count.
	 */
	public static List<File> list = new ArrayList<File>();
	public static short sumCount = 0;

	/**
	 * Building the Log reads the log settings and creates the log files, so even constructing this
	 * class touches the file system.
	 */
	private Log log = new Log<>();

	public File getPath() {
		return path;
	}

	public void setPath(File path) {
		// Anything that is not a directory is stored as null; a null argument throws.
		this.path = path.isDirectory() ? path : null;
	}

	/**
	 * Yields null for a missing path, which callers must check.
	 */
	public static File string2file(String file) {
		File f = new File(file);
		if (f.exists()) {
			return f;
		}
		return null;
	}

	private String toLowerCase(String str) {
		return str.toLowerCase();
	}

	// 查看是不是指定的文件类型
	private boolean isFile(File file, String[] types) {
		int index = -1;
		// Both sides are lower-cased and a dot is prepended, so type "java" also matches
		// "Foo.JAVA" but not "Foo.java.bak"; the first matching type ends the loop.
		for (String type : types) {
			type = "." + type;
			String name = toLowerCase(file.getName());
			index = name.endsWith(toLowerCase(type)) ? name.lastIndexOf(toLowerCase(type)) : -1;
			if (-1 != index) {
				break;
			}
		}
		// The isFile check keeps out a folder whose name happens to end in the extension, such as
		// "src.java".
		return file.isFile() && -1 != index;
	}

	// 递归查看全部文件
	private void fileSelect(File file, String[] types) {
		// Recursion depth follows folder depth.
		if (file.isDirectory()) {
			File[] files = file.listFiles();
			// An unreadable folder lists as null; it is skipped.
			if (files == null) {
				Log.print(file + " cannot be read!");
				return;
			}
			for (File f : files) {
				fileSelect(f, types);
			}
			return;
		}
		// Reached only for non-directories.
		if (isFile(file, types)) {
			list.add(file);
		}
	}

	// 计算代码总行数
	private int calcFileCount() {
		int count = 0;
		// Sums over the whole static list, including files gathered by earlier calls.
		for (int i = 0; i < list.size(); i++) {
			count += fileCount(list.get(i));
		}
		return count;
	}

	// 逐个文件逐行读取
	private int fileCount(File file) {
		BufferedReader br = null;
		int count = 0;
		try {
			br = new BufferedReader(new FileReader(file));
			String line = null;
			// A last line without a line break still counts: "a\nb" gives 2, and an empty file
			// gives 0.
			while ( (line = br.readLine()) != null) {
				count += 1;
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// After a read error the count so far is returned and logged; if opening fails it is 0.
		if (br != null) {
			try {
				br.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		log.info(file + "----" + count);
		return count;
	}

	private void close(FileReader fr) {
		try {
			fr.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private void getFiles(String path, String[] types) {
		File root = string2file(path);
		// A missing path or a plain file both give null here, so the root is never counted as a
		// file itself.
		File[] files = root == null ? null : root.listFiles();
		if (files == null) {
			Log.print(path + " cannot be read as a folder!");
			return;
		}
		for (File f : files) {
			fileSelect(f, types);
		}
	}

	public static void main(String[] args) {
		ProjectCountLine pcl = new ProjectCountLine();
		String[] types = {"java"};
		// At least one argument is needed, or indexing args throws.
		pcl.getFiles(args[0], types);
		Log.print(pcl.calcFileCount());
	}
} // End of ProjectCountLine
