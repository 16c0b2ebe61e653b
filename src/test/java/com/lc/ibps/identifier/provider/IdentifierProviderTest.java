/*
 * Runs one Spring Boot integration test over the provider, checking the rule lifecycle in a fixed
 * order. It creates daily rules, then issues, previews and resets numbers, then checks fetching,
 * paging and deletion.
 */
package com.lc.ibps.identifier.provider;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.lc.ibps.cloud.entity.APIRequest;
import com.lc.ibps.common.system.persistence.entity.IdentityPo;

import java.time.LocalDate;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest
class IdentifierProviderTest {

	/**
	 * Expected prefix, matching how the template renders today's date.
	 */
	private final String day = LocalDate.now() + ":";

	@Autowired
	private IdentifierProvider provider;

	private IdentityPo rule(String alias) {
		IdentityPo po = new IdentityPo();
		po.setAlias(alias);
		po.setRegulation("{yyyy}-{MM}-{dd}:{NO}");
		po.setGenType(1);
		return po;
	}

	@Test
	void jobs() {
		IdentityPo po = rule("ord");
		// A fixed id lets get and remove address this rule later.
		po.setId("a");
		provider.save(po, null);
		provider.save(rule("b"), null);
		assertEquals(day + "0001", provider.getNextIdByAlias("ord").getData());
		assertEquals(day + "0002", provider.testGetNextIdByAlias("ord").getData());
		// The preview before this did not save, so the real call still yields 0002.
		assertEquals(day + "0002", provider.getNextIdByAlias("ord").getData());
		provider.recoverByAlias("ord");
		assertEquals(day + "0001", provider.testGetNextIdByAlias("ord").getData());
		// A stale date on a daily rule forces a restart, so curValue 5 yields 0001 rather than
		// 0006.
		po.setCurValue(5L);
		po.setCurDate("old");
		assertEquals(day + "0001", provider.test(po, null).getData());
		assertEquals("ord", provider.get("a").getData().getAlias());
		assertEquals(2, provider.query(new APIRequest()).getData().getTotalCount());
		assertEquals(2, provider.querySelectorData(new APIRequest()).getData().getDataResult().size());
		provider.remove(new String[] {"a"});
		// After "a" is removed, rule "b" is the first one listed.
		assertEquals("b", provider.findAll().getData().get(0).getAlias());
	}

}
