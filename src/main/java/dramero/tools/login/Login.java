/*
 * Asks on the console for a username and password and reports whether both match the username and
 * password keys in login.properties. The constructor throws if that file cannot be read.
 */
package dramero.tools.login;

import java.io.FileInputStream;
import java.util.Properties;
import java.util.Scanner;

public class Login {
	private Properties prop;
	
	public Login() throws Exception {
		prop = new Properties();
		try (FileInputStream fis = new FileInputStream("login.properties")) {
			prop.load(fis);
		}
	}
	
	public String getPassword() {
		return prop.getProperty("password");
	}
	
	public String getUserName() {
		return prop.getProperty("username");
	}
	
	public static void main(String[] args) throws Exception {
		Login login = new Login();
		Scanner scanner = new Scanner(System.in);
		System.out.println("用户名：");
		// next reads one whitespace-free token, so a value containing spaces can never match.
		String username = scanner.next();
		System.out.println("密码：");
		String password = scanner.next();
		scanner.close();
		// If a key is absent its getter returns null, equals fails, and the error message is
		// shown.
		if (username.equals(login.getUserName()) && password.equals(login.getPassword())) {
			System.out.println("成功！");
		} else {
			System.out.println("Error!");			
		}
	}
}
