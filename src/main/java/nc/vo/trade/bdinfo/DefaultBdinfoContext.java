/*
 * Holds a bdinfokey, a doc pk and a format string, each set once by the constructor; the
 * constructor takes key, pk, then format, a different order from the token text.
 */
package nc.vo.trade.bdinfo;

/**
 *用来记录档案的一些信息和他的显示格式
 */
public class DefaultBdinfoContext implements IBdinfoContext {

	private String Pk;

	private String BdinfoKey;

	private String FormatString;

	public DefaultBdinfoContext(String bdinfoKey, String pk,
			String formatString) {
		this.Pk = pk;
		this.BdinfoKey = bdinfoKey;
		this.FormatString = formatString;

	}

	public String getBdinfoKey() {
		return BdinfoKey;
	}

	public String getFormatString() {
		return FormatString;
	}

	public String getPk() {
		return Pk;
	}

}
