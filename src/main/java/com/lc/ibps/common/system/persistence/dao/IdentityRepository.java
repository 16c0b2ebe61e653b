/*
 * Spring Data JPA repository for identifier rules keyed by string id, where findByAlias derives
 * its query from the alias property.
 */
package com.lc.ibps.common.system.persistence.dao;

import com.lc.ibps.common.system.persistence.entity.IdentityPo;

import org.springframework.data.jpa.repository.JpaRepository;

public interface IdentityRepository extends JpaRepository<IdentityPo, String> {

	IdentityPo findByAlias(String alias);

}
