/*
 * Appends timestamped entries to per-level log files and prints to the console. The constructor
 * builds a LogProperty, which loads the settings and creates the files. Each level method passes a
 * flag to print, which asks selectLogFile for the matching file, and writeLogFile appends one line
 * to it.
 */
package dramero.tools.log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class Log<T> {
	// 用一个final不阔修改的属性值来标识Log记录的类型
	public static final String ERROR = "error";
	public static final String WARN = "warn";
	public static final String INFO = "info";
	public static final String DEBUG = "debug";
	public static final String ANOTHER = "another";
	
	public static final String FILETYPE = "FILETYPE";
	public static final String CONSOLETYPE = "CONSOLETYPE";
	
	private LogProperty logProperty;  
	private T t;
	
	public Log() {
		logFile();
	}
	
	private void logFile() {
		logProperty = new LogProperty();
	}
	
	/**
	 * Only a String or a List is written; a List writes one entry per element, in order, and any
	 * other type writes nothing.
	 */
	public void info(T str) {
		if (str instanceof String) {
			print(INFO, str);
		} else if (str instanceof List) {
			for (int i = 0; i < ((List)str).size(); i++) {
				print(INFO, ((List)str).get(i));
			}
			return;
		}
	}
	public void error(Object str) {
		print(ERROR, str);
	}
	public void debug(Object str) {
		print(DEBUG, str);
	}
	public void warn(Object str) {
		print(WARN, str);
	}
	public void another(Object str) {
		print(ANOTHER, str);
	}
	
	/**
	 * Calls with a flag and a value resolve here; the one-argument static print goes to the
	 * console instead.
	 */
	private void print(String flag, Object obj) {
		writeLogFile(flag, logProperty.selectLogFile(flag), obj);
	}

	// 写入Log文件
	protected void writeLogFile(String flag, File file, Object obj) {
		try {
			// 将Log写入到相对应的Log文件中去
			BufferedWriter bw;
			// Opened in append mode and closed on every call, so earlier entries are kept and each
			// entry is on disk when the call returns.
			bw = new BufferedWriter(new FileWriter(file, true));
			// Each line reads flag:date-time---text, where text is obj as a String.
			bw.write(flag + ":" + getLogDateTime() + "---" + obj);
			bw.newLine();
			bw.flush();
			bw.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	// 打印数据
	public static void print(Object obj) {
		System.out.println(obj);
	}
	/**
	 * Each item is followed by a space, then one line break ends the row.
	 */
	public static void print(Object[] obj) {
		for (Object o : obj) {
			System.out.print(o);
			System.out.print(" ");
		}
		System.out.println();
	}
	private String getLogDateTime() {
		// A fresh formatter per call, since SimpleDateFormat is not safe to share between threads.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return sdf.format(new Date());
	}
}
