/*
 * Jackson serializer that writes a SQL Timestamp as a single JSON string in a fixed month-day-year
 * pattern with a 12-hour clock and AM/PM marker.
 */
package com.galtebex.bean.common;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;

public class JsonCalendarSerializer extends
		JsonSerializer<java.sql.Timestamp> {
	public static final String DATE_FORMAT = "MMM-dd-yyyy hh:mm a";

	@Override
	public void serialize(Timestamp date, JsonGenerator gen,
			SerializerProvider provider) throws IOException,
			JsonProcessingException {
		// A new formatter is built on each call because SimpleDateFormat is not thread-safe; it
		// uses the JVM default locale and time zone.
		SimpleDateFormat formatter = new SimpleDateFormat(DATE_FORMAT);
		String formattedDate = formatter.format(date.getTime());

		gen.writeString(formattedDate);
	}
}
