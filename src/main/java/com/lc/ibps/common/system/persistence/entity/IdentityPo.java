/*
 * JPA entity for one identifier rule: a template with date and number placeholders, numbering
 * settings, and the last number and date issued.
 */
package com.lc.ibps.common.system.persistence.entity;

import java.util.UUID;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.validation.constraints.NotBlank;

import lombok.Data;

@Data
@Entity
public class IdentityPo {

	@Id
	private String id = UUID.randomUUID().toString();
	private String name;
	@NotBlank
	private String alias;
	@NotBlank
	private String regulation;
	/** 1: 按天重新计数 */
	private int genType;
	private int noLength = 4;
	private int step = 1;
	private long initValue = 1;
	/**
	 * Null means nothing has been issued yet, so the next number starts from initValue.
	 */
	private Long curValue;
	private String curDate;

}
