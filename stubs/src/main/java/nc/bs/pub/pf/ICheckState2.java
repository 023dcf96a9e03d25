/*
 * Stand-in for the application server's interface through which the workflow writes a bill's
 * approval state.
 */
package nc.bs.pub.pf;

public interface ICheckState2 {

	boolean checkGoing(String tableName, String pkFieldName, String billId, String approveId, String approveDate,
			String checkNote) throws Exception;

	boolean checkNoPass(String tableName, String pkFieldName, String billId, String approveId, String approveDate,
			String checkNote) throws Exception;

	boolean checkPass(String tableName, String pkFieldName, String billId, String approveId, String approveDate,
			String checkNote) throws Exception;
}
