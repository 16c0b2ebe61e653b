/*
 * Declares the POST endpoints under /identity that save or test one IdentityPo sent as a JSON
 * body. Each body is checked with @Valid, and the errors go into the BindingResult that follows
 * it, so the implementation reports them instead of Spring rejecting the request.
 */
package com.lc.ibps.identifier.api;

import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.common.system.persistence.entity.IdentityPo;

import javax.validation.Valid;

import org.springframework.validation.BindingResult;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@Validated
@RestController
@RequestMapping("/identity")
public interface IIdentifierMgrService {

	/**
	 * 保存id配置
	 * @param po
	 * @return
	 */
	@RequestMapping(value="save", method=RequestMethod.POST)
	public APIResult<Void> save(@RequestBody(required = true) @Valid IdentityPo po, BindingResult result);

	/**
	 * 测试po对象
	 * @return
	 */
	@RequestMapping(value="test", method=RequestMethod.POST)
	public APIResult<String> test(@RequestBody(required = true) @Valid IdentityPo po, BindingResult result);

}
