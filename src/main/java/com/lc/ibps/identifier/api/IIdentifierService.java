/*
 * Declares the query, lookup, delete and id-generation endpoints for IdentityPo records under
 * /identity. Paged queries take an APIRequest body and return an APIPageList. Lookups by id or
 * alias and removals take request parameters instead, checked by bean-validation constraints whose
 * messages come from keys. getNextIdByAlias and testGetNextIdByAlias return the produced id as a
 * String. recoverByAlias takes an alias by POST and returns no data.
 */
package com.lc.ibps.identifier.api;

import com.lc.ibps.cloud.entity.APIPageList;
import com.lc.ibps.cloud.entity.APIRequest;
import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.common.system.persistence.entity.IdentityPo;

import java.util.List;

import org.hibernate.validator.constraints.NotBlank;
import org.hibernate.validator.constraints.NotEmpty;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Validated
@RestController
@RequestMapping("/identity")
public interface IIdentifierService {

    /**
     * Paging and query data arrive in the APIRequest body, and one page of IdentityPo is returned
     * wrapped in APIResult.
     */
    @RequestMapping(value="query", method=RequestMethod.POST)
    public APIResult<APIPageList<IdentityPo>> query(@RequestBody(required = true) APIRequest request);

    /**
     * 获取id配置
     * @param id
     * @return
     */
    @RequestMapping(value="get", method=RequestMethod.GET)
    public APIResult<IdentityPo> get(@RequestParam(name = "id", required = true) @NotBlank(message = "{com.lc.ibps.common.system.persistence.entity.IdentityTbl.id}") String id);

    /**
     * 删除id
     * @param ids
     * @return
     */
    @RequestMapping(value="remove", method=RequestMethod.POST)
    public APIResult<Void> remove(@RequestParam(name = "ids", required = true) @NotEmpty(message = "{com.lc.ibps.common.system.persistence.entity.IdentityTbl.ids}") String[] ids);

    /**
     * Same request and result shapes as query, at its own path. findAll below returns the whole
     * list unpaged, and each alias endpoint rejects a blank alias using the IdentityTbl.alias
     * message key.
     */
    @RequestMapping(value="querySelectorData", method=RequestMethod.POST)
    public APIResult<APIPageList<IdentityPo>> querySelectorData(@RequestBody(required = true) APIRequest request);
    
    /**
     * 获取所有Id
     * @return
     */
    @RequestMapping(value="findAll", method=RequestMethod.GET)
    public APIResult<List<IdentityPo>> findAll();

    /**
     * 根据id别名获取下一个id值
     * @param alias
     * @return
     */
    @RequestMapping(value="getNextIdByAlias", method=RequestMethod.GET)
    public APIResult<String> getNextIdByAlias(@RequestParam(name = "alias", required = true) @NotBlank(message = "{com.lc.ibps.common.system.persistence.entity.IdentityTbl.alias}") String alias);

    /**
     * 测试id别名生成Id
     * @param alias
     * @return
     */
    @RequestMapping(value="testGetNextIdByAlias", method=RequestMethod.GET)
    public APIResult<String> testGetNextIdByAlias(@RequestParam(name = "alias", required = true) @NotBlank(message = "{com.lc.ibps.common.system.persistence.entity.IdentityTbl.alias}") String alias);

    /**
     * <pre>
     *  恢复id值
     * </pre>
     */
    @RequestMapping(value="recoverByAlias", method=RequestMethod.POST)
    public APIResult<Void> recoverByAlias(@RequestParam(name = "alias", required = true) @NotBlank(message = "{com.lc.ibps.common.system.persistence.entity.IdentityTbl.alias}") String alias);
}
