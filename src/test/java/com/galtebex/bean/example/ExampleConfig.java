/*
 * Spring configuration for the example and its tests: an in-memory H2 data source feeds a
 * Hibernate session factory that maps Person, which the transaction manager wraps, alongside the
 * validator, the BCrypt encoder and the EncryptionProvider and GenericValidation beans. A static
 * post-processor lets beans declare dependencies with Jersey's @InjectParam.
 */
package com.galtebex.bean.example;

import java.util.Properties;

import javax.sql.DataSource;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.AutowiredAnnotationBeanPostProcessor;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.jdbc.datasource.embedded.EmbeddedDatabaseBuilder;
import org.springframework.jdbc.datasource.embedded.EmbeddedDatabaseType;
import org.springframework.orm.hibernate5.HibernateTransactionManager;
import org.springframework.orm.hibernate5.LocalSessionFactoryBean;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.security.crypto.password.PasswordEncoder;
import org.springframework.transaction.annotation.EnableTransactionManagement;
import org.springframework.validation.beanvalidation.LocalValidatorFactoryBean;

import com.galtebex.bean.common.EncryptionProvider;
import com.galtebex.bean.validation.GenericValidation;
import com.sun.jersey.api.core.InjectParam;

/**
 * The web service's part: wires the library's beans, with H2 in memory in place of the
 * service's database.
 */
@Configuration
@EnableTransactionManagement
public class ExampleConfig {

	@Bean
	public DataSource dataSource() {
		return new EmbeddedDatabaseBuilder().setType(EmbeddedDatabaseType.H2)
				.build();
	}

	@Bean
	public LocalSessionFactoryBean sessionFactory() {
		LocalSessionFactoryBean factory = new LocalSessionFactoryBean();
		// Calling dataSource() directly still returns the single container bean, since Spring
		// proxies @Configuration classes.
		factory.setDataSource(dataSource());
		factory.setAnnotatedClasses(Person.class);
		Properties properties = new Properties();
		// Builds the Person table at startup, as the H2 database starts empty.
		properties.setProperty("hibernate.hbm2ddl.auto", "create");
		// Stops Hibernate from running the constraints itself on save, so Duplicate and NotNull
		// run only when the validator is called, as in Example step (f).
		properties.setProperty("javax.persistence.validation.mode", "none");
		// Lets Jadira map the Joda-Time audit fields without a type annotation on each.
		properties.setProperty("jadira.usertype.autoRegisterUserTypes", "true");
		factory.setHibernateProperties(properties);
		return factory;
	}

	@Bean
	public HibernateTransactionManager transactionManager(
			SessionFactory sessionFactory) {
		return new HibernateTransactionManager(sessionFactory);
	}

	/**
	 * Creates constraint validators through the Spring bean factory, so their fields can be
	 * injected by the post-processors here.
	 */
	@Bean
	public LocalValidatorFactoryBean validator() {
		return new LocalValidatorFactoryBean();
	}

	@Bean
	public PasswordEncoder passwordEncoder() {
		return new BCryptPasswordEncoder();
	}

	@Bean
	public EncryptionProvider encryptionProvider() {
		return new EncryptionProvider();
	}

	@Bean
	public GenericValidation<Person> genericValidation() {
		return new GenericValidation<Person>();
	}

	/**
	 * Fills @InjectParam fields as a Jersey host would.
	 */
	@Bean
	public static AutowiredAnnotationBeanPostProcessor injectParamProcessor() {
		AutowiredAnnotationBeanPostProcessor processor = new AutowiredAnnotationBeanPostProcessor();
		processor.setAutowiredAnnotationType(InjectParam.class);
		return processor;
	}
}
