/*
 * Starts a Spring context from ExampleConfig and prints one result per step: password hashing (a),
 * Person JSON (b), Gender and Prefix lookups (c, d), a Hibernate save and reload (e), the
 * constraints (f) and the GenericValidation report (g). All steps share one in-memory database, so
 * order matters: (e) stores Ann before (f) validates another Ann.
 */
package com.galtebex.bean.example;

import java.sql.Timestamp;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.joda.time.DateTime;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.security.crypto.password.PasswordEncoder;
import org.springframework.validation.beanvalidation.LocalValidatorFactoryBean;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.galtebex.bean.common.EncryptionProvider;
import com.galtebex.bean.constants.Gender;
import com.galtebex.bean.constants.Prefix;
import com.galtebex.bean.validation.GenericValidation;

/**
 * Runs each job of the library once, as the web service would, and prints what it returns.
 */
public class Example {

	public static void main(String[] args) throws Exception {
		AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(
				ExampleConfig.class);
		// EncryptionProvider makes the hash but the PasswordEncoder bean checks it, so true shows
		// both agree on the format.
		String hash = context.getBean(EncryptionProvider.class).encode("secret");
		System.out.println("(a) encode: " + hash + " matches: "
				+ context.getBean(PasswordEncoder.class).matches("secret", hash));

		Timestamp now = new Timestamp(System.currentTimeMillis());
		Person person = new Person("Ann", now);
		System.out.println("(b) json: "
				+ new ObjectMapper().writeValueAsString(person));

		Gender gender = new Gender();
		// The lowercase spelling shows the lookup is case-sensitive; ExampleTest expects null for
		// such a key.
		System.out.println("(c) gender: Female=" + gender.getGenderCode("Female")
				+ " 3=" + gender.getGenderValue(3) + " female="
				+ gender.getGenderCode("female"));
		Prefix prefix = new Prefix();
		System.out.println("(d) prefix: Mrs=" + prefix.getPrefixCode("Mrs")
				+ " 4=" + prefix.getPrefixValue(4) + " mr="
				+ prefix.getPrefixCode("mr"));

		// Audit fields are set by hand so (e) can show they survive the reload.
		person.setCreatedBy("admin");
		person.setCreatedDate(new DateTime(now));
		person.setLastModifiedBy("clerk");
		person.setLastModifiedDate(new DateTime(now).plusHours(1));
		Person loaded = saveAndLoad(context.getBean(SessionFactory.class), person);
		System.out.println("(e) saved: id=" + loaded.getId() + " isNew="
				+ loaded.isNew() + " " + loaded.getCreatedBy() + " "
				+ loaded.getCreatedDate() + " " + loaded.getLastModifiedBy()
				+ " " + loaded.getLastModifiedDate());

		LocalValidatorFactoryBean validator = context
				.getBean(LocalValidatorFactoryBean.class);
		// Ann is expected to fail Duplicate because (e) saved her; Bob was never stored, and a
		// null name is expected to give only the NotNull violation.
		System.out.println("(f) duplicate: Ann="
				+ validator.validate(new Person("Ann", now)) + " Bob="
				+ validator.validate(new Person("Bob", now)) + " null="
				+ validator.validate(new Person(null, now)));

		GenericValidation<Person> validation = context
				.getBean(GenericValidation.class);
		System.out.println("(g) report: null=\"" + validation.checkValidations(null)
				+ "\" Bob=\"" + validation.checkValidations(new Person("Bob", now))
				+ "\" empty=" + validation.checkValidations(new Person()));
		context.close();
	}

	/**
	 * Commits the save, then reads in a fresh session so the result comes from the database, not
	 * the first session's cache; get uses the id that save left on person.
	 */
	static Person saveAndLoad(SessionFactory sessionFactory, Person person) {
		Session session = sessionFactory.openSession();
		session.beginTransaction();
		session.save(person);
		session.getTransaction().commit();
		session.close();
		session = sessionFactory.openSession();
		Person loaded = session.get(Person.class, person.getId());
		session.close();
		return loaded;
	}
}
