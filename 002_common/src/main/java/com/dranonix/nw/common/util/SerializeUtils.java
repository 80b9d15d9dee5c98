/*
 * Turns a Java-serialized object into a String by reading each byte as one ISO-8859-1 character,
 * and turns such a String back into an object. deserialize only accepts certain classes. The
 * byte-array overload decodes the bytes with the JVM default charset and passes the text to the
 * String overload. Failures are logged; serialize then returns an empty string and deserialize
 * returns null.
 */
package com.dranonix.nw.common.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.ObjectOutputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SerializeUtils {
	private static final Logger log = LoggerFactory.getLogger(SerializeUtils.class);
	static final String ENCODING = "ISO-8859-1";

	public static String serialize(Object obj) {
		try (ByteArrayOutputStream baos = new ByteArrayOutputStream();
				ObjectOutputStream oos = new ObjectOutputStream(baos)) {
			oos.writeObject(obj);
			// ISO-8859-1 maps each byte value 0 to 255 to exactly one char, so getBytes with the
			// same charset in deserialize gives back the same bytes.
			return baos.toString(ENCODING);
		} catch (Exception ex) {
			log.error("serialize", ex);
			return "";
		}
	}

	/**
	 * Reads only clazz and its subtypes, the JDK's own classes and this project's classes; any
	 * other class in the stream, or a result that is not a clazz, gives null.
	 */
	public static <T> T deserialize(String s, Class<T> clazz) {
		try (ByteArrayInputStream bais = new ByteArrayInputStream(s.getBytes(ENCODING));
				ObjectInputStream ois = new ObjectInputStream(bais) {
					@Override
					protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
						Class<?> c = super.resolveClass(desc);
						Class<?> e = c;
						while (e.isArray()) e = e.getComponentType();
						// Primitive elements, as in int[], pass. The java. and com.dranonix. tests
						// compare name prefixes only.
						if (e.isPrimitive() || clazz.isAssignableFrom(e) || e.getName().startsWith("java.")
								|| e.getName().startsWith("com.dranonix.")) {
							return c;
						}
						throw new InvalidClassException(c.getName(), "not allowed for " + clazz.getName());
					}
				}) {
			// cast throws ClassCastException when the object read is not a T, and the catch turns
			// that into null.
			return clazz.cast(ois.readObject());
		} catch (Exception ex) {
			log.error("deserialize", ex);
			return null;
		}
	}
	
	static String MQ_ENCODNING = Charset.defaultCharset().name();

	public static <T> T deserialize(byte[] bytes, Class<T> clazz) {
		try {
			// This String constructor throws UnsupportedEncodingException when the charset name is
			// unknown.
			return deserialize(new String(bytes, MQ_ENCODNING), clazz);
		} catch (UnsupportedEncodingException ex) {
			log.error("deserialize", ex);
			return null;
		}
	}
}
