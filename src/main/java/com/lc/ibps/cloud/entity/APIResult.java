/*
 * Response wrapper carrying a state code that defaults to 200, an optional message and a payload.
 */
package com.lc.ibps.cloud.entity;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class APIResult<T> {

	private int state = 200;
	private String message;
	private T data;

	public APIResult(T data) {
		this.data = data;
	}

}
