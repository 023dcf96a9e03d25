/*
 * Stand-in for the application server's interface through which the workflow writes a bill's state
 * when approval is taken back.
 */
package nc.bs.pub.pf;

public interface IBackCheckState2 {

	void backGoing(String tableName, String pkFieldName, String billId, String approveId, String approveDate,
			String backNote) throws Exception;

	void backNoState(String tableName, String pkFieldName, String billId, String approveId, String approveDate,
			String backNote) throws Exception;
}
