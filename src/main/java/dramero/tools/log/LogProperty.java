/*
 * Loads log settings from log4u.properties, or else logtool.properties, in the working directory,
 * then fixes the log folder and one file name per level and creates those files up front. Log asks
 * selectLogFile for the file that matches a level flag.
 */
package dramero.tools.log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Properties;

public class LogProperty {
	private String fileName;
	private String filePath;
	private String infoname;	
	private String errorname;
	private String warnname;
	private String anothername;
	private String debugname;
	
	private Properties prop;
	
	public LogProperty() {
		setProperties();
	}

	// 看配置的文件存不存在
	private File logfileExist() {
		File logfile = new File("log4u.properties");
		if (!logfile.exists()) {
			logfile = new File("logtool.properties");
			if (!logfile.exists()) {
				// The second name is returned even when it is missing; opening it then fails, the
				// error is printed, and every setting below falls back to its default.
				Log.print("the logtool.properties file not found!");
			}
		}
		return logfile;
	}
	
	// 设置属性
	private void setProperties() {
		prop = new Properties();
		try (BufferedReader br = new BufferedReader(new FileReader(logfileExist()))) {
			prop.load(br);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// With no fileName setting the shared file is "logs".
		fileName = logFileValid(prop.getProperty("fileName"), "logs");
		filePath = prop.getProperty("filePath");
		if (filePath == null) {
			filePath = System.getProperty("user.dir");
			Log.print("the logfilePath is not set, so make the default path" + filePath);
		}
		// A missing infoName falls back to fileName, so all levels share one file; "info" is used
		// only when infoName is present but blank.
		infoname = logFileValid(prop.getProperty("infoName", fileName), "info");
		errorname = logFileValid(prop.getProperty("errorName", fileName), "error");
		warnname = logFileValid(prop.getProperty("warnName", fileName), "warn");
		anothername = logFileValid(prop.getProperty("anotherName", fileName), "another");
		debugname = logFileValid(prop.getProperty("debugName", fileName), "debug");
		
		// Files that share a name are created once; later calls find them existing.
		createLogFile(getLogFile(filePath, fileName));
		createLogFile(getLogFile(filePath, infoname));
		createLogFile(getLogFile(filePath, errorname));
		createLogFile(getLogFile(filePath, warnname));
		createLogFile(getLogFile(filePath, anothername));
		createLogFile(getLogFile(filePath, debugname));
	}
	
	private String logFileValid(String strName, String defaultLogName) {
		return strName == null || "".equals(strName) ? defaultLogName : strName;
	}
	
	// 查出具体的Log文件
	protected File selectLogFile(String flag) {
		File file = null;
		// Flags are the Log constants; an unknown flag returns null and a null flag throws.
		switch (flag) {
		case Log.ANOTHER:
			file = getLogFile(filePath, anothername);
			break;
		case Log.DEBUG:
			file = getLogFile(filePath, debugname);
			break;
		case Log.ERROR:
			file = getLogFile(filePath, errorname);
			break;
		case Log.INFO:
			file = getLogFile(filePath, infoname);
			break;
		case Log.WARN:
			file = getLogFile(filePath, warnname);
			break;
		}
		return file;
	}
	
	private File getLogFile(String path, String name) {
		return new File(path + File.separator + name);
	}

	// 创建Log文件
	private void createLogFile(File file) {
		// createNewFile does not make missing parent folders, so a nonexistent filePath ends in a
		// printed IOException.
		if (!file.exists()) {
			try {
				file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
