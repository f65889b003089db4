/*
 * Loads forms by service code from a form directory and caches them in a map of soft references
 * keyed by code plus file suffix. The JVM may drop a cached form under memory pressure, and it is
 * then reread on demand. The public lookups are synchronized and share both the cache and the last
 * password given. Encrypted variants are tried first when a password is set, then plain XML, each
 * time language-specific before generic; if nothing is found, a FormNotFoundException is thrown.
 */
package ru.torteza.parser.uni;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import ru.torteza.input.model.form.Form;
import ru.torteza.parser.ParseException;
import ru.torteza.parser.ParserUtility;
import ru.torteza.parser.Store;

public class FormStore implements Store {
	private static final Logger log = LoggerFactory.getLogger("pay");
	private final File formDir; 
	private final File dsDir;
	private final Map<String, SoftReference<Form>> forms = new HashMap<String, SoftReference<Form>>();
	/**
	 * Set by the three-argument getForm and kept for later calls until another such call replaces
	 * it, so a non-null value makes later lookups try '.enc' files first.
	 */
	private String password;

	public FormStore(File formDir, File dataSourcePath) {
		if (formDir == null) throw new NullPointerException("Form dir is not set");
		if (dataSourcePath == null) throw new NullPointerException("Data source dir is not set");
		if (log == null) throw new NullPointerException("Logger is null");
		this.formDir = formDir;
		this.dsDir = dataSourcePath;
	}

	public synchronized Form getForm(short code, Locale locale, String password) throws FormNotFoundException {
		this.password = password;
		return getForm(code, locale);
	}

	public synchronized Form getForm(short code, Locale locale) throws FormNotFoundException {
		// With code 101, Russian locale and a password set, the ids tried are "101_ru.enc",
		// "101.enc", "101_ru.xml" and then "101.xml".
		if (locale == null) locale = Locale.getDefault();
		log.debug("Cache: {}", forms);
		Form form;
		if (password != null) {
			form = getForm(code, "_" + locale.getLanguage() + ".enc");
			if (form != null) return form;
			form = getForm(code, ".enc");
			if (form != null) return form;
		}
		form = getForm(code, "_" + locale.getLanguage() + ".xml");
		if (form != null) return form;
		form = getForm(code, ".xml");
		if (form != null) return form;
		throw new FormNotFoundException("Form for service " + code + " is not found");		
	}

	@Override
	public synchronized void clear() {
		forms.clear();
	}

	private Form getForm(short code, String suffix) {
		String id = Short.toString(code) + suffix;
		log.debug("Search: {}", id);
		Form f = null;
		// With the cache switched off, the map is emptied on every lookup, so each call reads from
		// disk.
		if (!ParserUtility.isUniCacheUse()) {
			forms.clear();
		}
		if (forms.containsKey(id)) {
			SoftReference<Form> srf = forms.get(id);
			if (srf != null) {
				f =  srf.get();
				// The soft referent was collected, so the form is reread and cached again.
				if (f == null) {
					log.debug("SoftReference go out: {}", code + suffix);
					f = readFormRes(code, suffix);
					forms.put(id, new SoftReference<Form>(f));
				}
			}
		} else {
			log.debug("Create form : {}", id);
			f = readFormRes(code, suffix);
			// A failed load is stored as a null entry, so later calls with the same id return null
			// without touching the disk until the cache is cleared.
			if (f != null) forms.put(id, new SoftReference<Form>(f));
			else forms.put(id, null);
		}
		return f;
	}

	private Form readFormRes(short code, String postfix) {
		log.info("Getting form for service id: {}", code);
		Form form = tryLoad(new File(formDir, code + postfix), code);
		if (form != null) return form;

		// Falls back to a file shared by a hundred codes: code 1234 with '.xml' tries '1234.xml',
		// then '12xx.xml', then 'forms.xml' in formDir.
		form = tryLoad(new File(formDir, code / 100 + "xx" + postfix), code);
		if (form != null) return form;

		return tryLoad(new File(formDir, "/forms" + postfix), code);
	}

	private Form tryLoad(File file, short code) {
		if (file.isFile()) {
			try {
				log.info("Load form from: {}", file.getAbsolutePath());
				// The form's resources are looked up in a data source subdirectory named after the
				// code. A parse error is logged and turned into null, so the next candidate file
				// is tried.
				return Parser.getForm(file, code, new File(dsDir, Short.toString(code) + "/"));
			} catch (ParseException ex) {
				log.error("Error on parsing form", ex);
				return null;
			}
		}
		return null;
	}
}
