/*
 * JUnit tests that assert what Example only prints, sharing one Spring context built before the
 * first test and closed after the last. The H2 database is shared as well and test order is not
 * fixed, so each test uses its own names and a row saved by one never trips Duplicate in another.
 */
package com.galtebex.bean.example;

import static org.junit.Assert.*;

import java.sql.Timestamp;
import java.util.Locale;
import java.util.Set;

import javax.validation.ConstraintViolation;

import org.hibernate.SessionFactory;
import org.joda.time.DateTime;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.security.crypto.password.PasswordEncoder;
import org.springframework.validation.beanvalidation.LocalValidatorFactoryBean;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.galtebex.bean.common.EncryptionProvider;
import com.galtebex.bean.constants.Gender;
import com.galtebex.bean.constants.Prefix;
import com.galtebex.bean.validation.GenericValidation;

public class ExampleTest {

	static AnnotationConfigApplicationContext context;
	static Timestamp joined = new Timestamp(0);

	@BeforeClass
	public static void start() {
		context = new AnnotationConfigApplicationContext(ExampleConfig.class);
	}

	@AfterClass
	public static void stop() {
		context.close();
	}

	@Test
	public void encodedPasswordMatchesItsRawString() {
		String hash = context.getBean(EncryptionProvider.class).encode("secret");
		assertTrue(context.getBean(PasswordEncoder.class).matches("secret", hash));
	}

	@Test
	public void timestampIsWrittenAsMonthDayYearTwelveHourClock() throws Exception {
		// The expected text holds the English words Dec and PM, so the default locale is pinned
		// before formatting.
		Locale.setDefault(Locale.US);
		Person person = new Person("Hal", Timestamp.valueOf("2026-12-16 22:05:00"));
		// 22:05 is expected as 10:05 PM, and only joined appears because Person limits Jackson to
		// that property.
		assertEquals("{\"joined\":\"Dec-16-2026 10:05 PM\"}",
				new ObjectMapper().writeValueAsString(person));
	}

	@Test
	public void genderLooksUpCodesAndValues() {
		Gender gender = new Gender();
		assertEquals(Integer.valueOf(Gender.FEMALE), gender.getGenderCode("Female"));
		assertEquals("Deferred", gender.getGenderValue(Gender.DEFERRED));
		assertNull(gender.getGenderCode("female"));
	}

	@Test
	public void prefixLooksUpCodesAndValues() {
		Prefix prefix = new Prefix();
		assertEquals(Integer.valueOf(Prefix.MS), prefix.getPrefixCode("Ms"));
		assertEquals("Mrs", prefix.getPrefixValue(Prefix.MRS));
		assertNull(prefix.getPrefixCode("mr"));
	}

	@Test
	public void savedEntityKeepsIdAndAuditFields() {
		Person person = new Person("Eve", joined);
		DateTime created = new DateTime(2026, 12, 16, 10, 0);
		person.setCreatedBy("admin");
		person.setCreatedDate(created);
		person.setLastModifiedBy("clerk");
		person.setLastModifiedDate(created.plusHours(1));
		Person loaded = Example.saveAndLoad(
				context.getBean(SessionFactory.class), person);
		assertNotNull(loaded.getId());
		assertFalse(loaded.isNew());
		assertEquals("admin", loaded.getCreatedBy());
		// isEqual compares only the instant, so a reloaded DateTime in another zone or chronology
		// still passes where equals would fail.
		assertTrue(created.isEqual(loaded.getCreatedDate()));
		assertEquals("clerk", loaded.getLastModifiedBy());
		assertTrue(created.plusHours(1).isEqual(loaded.getLastModifiedDate()));
	}

	@Test
	public void duplicateRejectsOnlyAStoredValue() {
		// Dan is stored first so the next Dan is expected to fail Duplicate, while Fay, never
		// saved, passes.
		Example.saveAndLoad(context.getBean(SessionFactory.class),
				new Person("Dan", joined));
		LocalValidatorFactoryBean validator = context
				.getBean(LocalValidatorFactoryBean.class);
		Set<ConstraintViolation<Person>> violations = validator
				.validate(new Person("Dan", joined));
		assertEquals("Name taken|E102", violations.iterator().next().getMessage());
		assertTrue(validator.validate(new Person("Fay", joined)).isEmpty());
		// A null name is expected to give exactly one violation, NotNull, with no Duplicate
		// violation beside it.
		violations = validator.validate(new Person(null, joined));
		assertEquals(1, violations.size());
		assertEquals("Name required|E101", violations.iterator().next().getMessage());
	}

	@Test
	public void checkValidationsReportsEachViolationUnderErrors() {
		GenericValidation<Person> validation = context
				.getBean(GenericValidation.class);
		// Both a null object and a valid one give an empty string rather than an empty errors
		// list.
		assertEquals("", validation.checkValidations(null));
		assertEquals("", validation.checkValidations(new Person("Gus", joined)));
		String report = validation.checkValidations(new Person());
		// Violations come from a Set with no fixed order, so each expected object is found with
		// contains; each shows the message split at | into text and code.
		assertTrue(report.startsWith("{\"errors\":[{"));
		assertTrue(report.contains("{\"errormsg\":\"Name required\",\"errorcode\":\"E101\",\"propertyname\":\"name\"}"));
		assertTrue(report.contains("{\"errormsg\":\"Joined required\",\"errorcode\":\"E103\",\"propertyname\":\"joined\"}"));
	}

	@Test
	public void concurrentChecksKeepTheirOwnViolations() throws Exception {
		final GenericValidation<Person> validation = context
				.getBean(GenericValidation.class);
		// The reference is taken before the other thread starts; Ida lacks only joined and the
		// other thread's persons lack only name, so any mixing would add a name error here.
		final String named = validation.checkValidations(new Person("Ida", null));
		Thread other = new Thread() {
			public void run() {
				for (int i = 0; i < 3000; i++) {
					validation.checkValidations(new Person(null, joined));
				}
			}
		};
		other.start();
		// Stops once the other thread ends, so comparisons happen only while both threads use the
		// shared bean.
		for (int i = 0; i < 3000 && other.isAlive(); i++) {
			assertEquals(named, validation.checkValidations(new Person("Ida", null)));
		}
		other.join();
	}
}
