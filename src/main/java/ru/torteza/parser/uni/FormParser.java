package ru.torteza.parser.uni;

import java.io.File;
import java.io.InputStream;
import java.util.Map;

import ru.torteza.input.model.form.Form;
import ru.torteza.parser.ParseException;

/**
 * Parser passes the same int from setParams to FormPacker, where bits 1, 2 and 4 switch packing
 * options.
 */
public interface FormParser {	
	/**
	 * Данный метод устанавливает параметры настройки парсера.
	 */
	void setParams(int params);

	/**
	 * Данный метод разбирает форму из файла.
	 */
	Form getForm(File source, String serviceId, File resourcesDir) throws ParseException;

	/**
	 * Данный метод разбирает форму с потока байтов.
	 */
	Form getForm(InputStream source, String serviceId, File resourcesDir) throws ParseException;

	/**
	 * Данный метод разбирает форму из строки.
	 */
	Form getForm(String source, String serviceId, File resourcesDir) throws ParseException;

	/**
	 * Данный метод создает соответствие между идентификатором услуги и форме.
	 */
	Map<Integer, Form> loadAllForms(File mapping, File basePath) throws ParseException;

	/**
	 * Данный метод создает соответствие между идентификатором услуги и форме.
	 */
	Map<Integer, Form> loadAllFormsFromDir(File formDir, File dataSourceDir) throws ParseException;
}
