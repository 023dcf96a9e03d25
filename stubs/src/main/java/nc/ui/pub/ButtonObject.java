/*
 * Stand-in for the client's button: it keeps what it is given and shows it through its getters.
 */
package nc.ui.pub;

public class ButtonObject {

	private final String name;

	private final String hint;

	private final int attribute;

	private final String code;

	private String hotKey;

	private int modifiers;

	private String displayHotkey;

	private String tag;

	private Object data;

	public ButtonObject(String name, String hint, int attribute, String code) {
		this.name = name;
		this.hint = hint;
		this.attribute = attribute;
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public String getHint() {
		return hint;
	}

	public int getAttribute() {
		return attribute;
	}

	public String getCode() {
		return code;
	}

	public String getHotKey() {
		return hotKey;
	}

	public void setHotKey(String hotKey) {
		this.hotKey = hotKey;
	}

	public int getModifiers() {
		return modifiers;
	}

	public void setModifiers(int modifiers) {
		this.modifiers = modifiers;
	}

	public String getDisplayHotkey() {
		return displayHotkey;
	}

	public void setDisplayHotkey(String displayHotkey) {
		this.displayHotkey = displayHotkey;
	}

	public String getTag() {
		return tag;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public Object getData() {
		return data;
	}

	public void setData(Object data) {
		this.data = data;
	}
}
