/**
 * Declares a static getRuntime that returns null instead of an instance.
 */
public class Runtime {
	public static Runtime getRuntime() {
		return null;
	}

}
