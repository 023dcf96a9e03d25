/*
 * Stand-in for the application server's language texts on the server side; the same as
 * NCLangRes4VoTransl: a text is its resource id, followed by its parameters when there are any.
 */
package nc.bs.ml;

import nc.vo.ml.NCLangRes4VoTransl;

public class NCLangResOnserver {

	private static final NCLangResOnserver INSTANCE = new NCLangResOnserver();

	public static NCLangResOnserver getInstance() {
		return INSTANCE;
	}

	public String getStrByID(String module, String id) {
		return NCLangRes4VoTransl.getNCLangRes().getStrByID(module, id);
	}

	public String getStrByID(String module, String id, String defaultText, String[] params) {
		return NCLangRes4VoTransl.getNCLangRes().getStrByID(module, id, defaultText, params);
	}
}
