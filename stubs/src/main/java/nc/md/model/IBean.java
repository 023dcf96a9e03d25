/*
 * Stand-in for the application server's metadata of a VO class: its table.
 */
package nc.md.model;

public interface IBean {

	Table getTable();
}
