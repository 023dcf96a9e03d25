/*
 * Checks that validate throws NullFieldException naming m_pk_accessory while the key is missing,
 * even when vmemo is set, and that a key passed to the constructor passes.
 */
package nc.vo.tm.upload;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import nc.vo.pub.NullFieldException;

class PubAccessoryVOTest {

	@Test
	void validateWantsTheKey() throws Exception {
		PubAccessoryVO vo = new PubAccessoryVO();
		vo.setVmemo("m");
		assertEquals("UPPuifactory-000184m_pk_accessory",
				assertThrows(NullFieldException.class, vo::validate).getMessage());
		new PubAccessoryVO("k1").validate();
	}
}
