/*
 * Stand-in for the application server's metadata attribute: its name.
 */
package nc.md.model;

public interface IAttribute {

	String getName();
}
