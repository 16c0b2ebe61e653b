/*
 * Manages identifier rules, covering storing, paging, fetching and deleting them, and issues
 * formatted sequence numbers from them. All number generation goes through nextId, which advances
 * the rule's current value and date on the entity in memory. getNextIdByAlias then saves the rule
 * so the number is consumed, while test and testGetNextIdByAlias only preview it without saving.
 * recoverByAlias clears the current value so that the next number restarts at the initial value.
 */
package com.lc.ibps.identifier.provider;

import com.lc.ibps.cloud.entity.APIPageList;
import com.lc.ibps.cloud.entity.APIRequest;
import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.common.system.persistence.dao.IdentityRepository;
import com.lc.ibps.common.system.persistence.entity.IdentityPo;
import com.lc.ibps.identifier.api.IIdentifierMgrService;
import com.lc.ibps.identifier.api.IIdentifierService;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageRequest;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class IdentifierProvider implements IIdentifierService, IIdentifierMgrService {

	@Autowired
	private IdentityRepository identityRepository;

	public APIResult<Void> save(IdentityPo po, BindingResult result) {
		identityRepository.save(po);
		return new APIResult<>();
	}

	public APIResult<String> test(IdentityPo po, BindingResult result) {
		return new APIResult<>(nextId(po));
	}

	public APIResult<APIPageList<IdentityPo>> query(APIRequest request) {
		// Converts the one-based page number to Spring Data's zero-based index, so pageNo 1 with
		// limit 20 reads rows 0 to 19.
		Page<IdentityPo> page = identityRepository.findAll(PageRequest.of(request.getPageNo() - 1, request.getLimit()));
		return new APIResult<>(new APIPageList<>(page.getContent(), page.getTotalElements()));
	}

	public APIResult<APIPageList<IdentityPo>> querySelectorData(APIRequest request) {
		return query(request);
	}

	public APIResult<IdentityPo> get(String id) {
		return new APIResult<>(identityRepository.findById(id).orElse(null));
	}

	public APIResult<Void> remove(String[] ids) {
		identityRepository.deleteAllById(Arrays.asList(ids));
		return new APIResult<>();
	}

	public APIResult<List<IdentityPo>> findAll() {
		return new APIResult<>(identityRepository.findAll());
	}

	/**
	 * Synchronized so that concurrent calls on this instance cannot read the same current value
	 * and hand out a duplicate number.
	 */
	public synchronized APIResult<String> getNextIdByAlias(String alias) {
		IdentityPo po = identityRepository.findByAlias(alias);
		String id = nextId(po);
		identityRepository.save(po);
		return new APIResult<>(id);
	}

	public APIResult<String> testGetNextIdByAlias(String alias) {
		return new APIResult<>(nextId(identityRepository.findByAlias(alias)));
	}

	/**
	 * Clearing curValue alone is enough for a restart, because nextId treats a null value as
	 * nothing issued, whatever curDate holds.
	 */
	public APIResult<Void> recoverByAlias(String alias) {
		IdentityPo po = identityRepository.findByAlias(alias);
		po.setCurValue(null);
		identityRepository.save(po);
		return new APIResult<>();
	}

	private String nextId(IdentityPo po) {
		String date = LocalDate.now().toString();
		// The && binds tighter than ||, so this restarts at initValue when nothing was issued, or
		// when a daily rule's stored date is not today; otherwise it adds step, e.g. curValue 5
		// with step 1 on the same day gives 6.
		long no = po.getCurValue() == null || po.getGenType() == 1 && !date.equals(po.getCurDate())
				? po.getInitValue() : po.getCurValue() + po.getStep();
		po.setCurValue(no);
		po.setCurDate(date);
		// The ISO date yyyy-MM-dd is sliced into year, month and day, and {NO} is zero-padded to
		// noLength, so 2 with length 4 gives 0002, while longer numbers are not cut.
		return po.getRegulation().replace("{yyyy}", date.substring(0, 4)).replace("{MM}", date.substring(5, 7))
				.replace("{dd}", date.substring(8)).replace("{NO}", String.format("%0" + po.getNoLength() + "d", no));
	}

}
