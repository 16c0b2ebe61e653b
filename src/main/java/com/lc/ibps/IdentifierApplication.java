/*
 * Starts the Spring Boot application, which scans this package and its subpackages for components
 * and repositories.
 */
package com.lc.ibps;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class IdentifierApplication {

	public static void main(String[] args) {
		SpringApplication.run(IdentifierApplication.class, args);
	}

}
