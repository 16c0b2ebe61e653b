/*
 * Holds one page of results together with the total count across all pages.
 */
package com.lc.ibps.cloud.entity;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class APIPageList<T> {

	private List<T> dataResult;
	private long totalCount;

}
