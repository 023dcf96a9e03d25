/*
 * Stand-in for the application server's language texts. The texts are not part of this project,
 * so none is given: a text is its resource id, followed by its parameters when there are any.
 */
package nc.vo.ml;

public class NCLangRes4VoTransl {

	private static final NCLangRes4VoTransl INSTANCE = new NCLangRes4VoTransl();

	public static NCLangRes4VoTransl getNCLangRes() {
		return INSTANCE;
	}

	public String getStrByID(String module, String id) {
		return id;
	}

	public String getStrByID(String module, String id, String defaultText, String[] params) {
		if (params == null || params.length == 0)
			return id;
		return id + " " + String.join(" ", params);
	}
}
