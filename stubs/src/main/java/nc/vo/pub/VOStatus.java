/*
 * Stand-in for the application server's row states.
 */
package nc.vo.pub;

public interface VOStatus {
	int UNCHANGED = 0;
	int UPDATED = 1;
	int NEW = 2;
	int DELETED = 3;
}
