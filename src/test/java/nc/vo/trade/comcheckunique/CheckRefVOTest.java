/*
 * Checks that validate wants referenced columns and wants as many of them as referencing columns,
 * giving a distinct ValidationException message for each case.
 */
package nc.vo.trade.comcheckunique;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import nc.vo.pub.ValidationException;

class CheckRefVOTest {

	@Test
	void validateWantsPairedColumnLists() throws Exception {
		CheckRefVO vo = new CheckRefVO();
		vo.setRefrencingCols(new String[] { "a", "b" });
		assertEquals("UPPUEAA-000023", assertThrows(ValidationException.class, vo::validate).getMessage());
		vo.setRefrencedCols(new String[] { "x" });
		// One referenced column against two referencing ones fails the count check.
		assertEquals("UPPUEAA-000024", assertThrows(ValidationException.class, vo::validate).getMessage());
		vo.setRefrencedCols(new String[] { "x", "y" });
		vo.validate();
	}
}
