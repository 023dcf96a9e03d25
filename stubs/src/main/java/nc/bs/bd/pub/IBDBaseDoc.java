/*
 * Stand-in for the application server's interface of a base document: its key, code and name.
 */
package nc.bs.bd.pub;

public interface IBDBaseDoc {

	String getPk();

	String getCode();

	String getName();
}
