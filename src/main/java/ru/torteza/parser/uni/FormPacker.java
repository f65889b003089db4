/*
 * Regroups a parsed form's screens when flag 1 is set in the parser params. Consecutive non-info
 * screens are merged into one 'letter' screen whose field list joins their fields, and each 'info'
 * screen stays on its own between these groups. The work recurses: packFieldSequence copies field
 * lists and, for each selector item carrying a screen sequence under '#sequence', packs that
 * nested sequence the same way and stores it back in the item. Flag 2 makes info screens merge
 * like the others, and flag 4 drops numeric fields with id '#sum'. The form is changed in place
 * and returned.
 */
package ru.torteza.parser.uni;

import java.util.ArrayList;
import java.util.List;

import ru.torteza.input.model.field.FieldSequence;
import ru.torteza.input.model.field.IdentityField;
import ru.torteza.input.model.field.ScreenSequence;
import ru.torteza.input.model.field.barcode.BarcodeScanner;
import ru.torteza.input.model.field.numeric.NumericField;
import ru.torteza.input.model.field.selector.SelectorField;
import ru.torteza.input.model.field.selector.SelectorItem;
import ru.torteza.input.model.field.selector.custom.SequenceCustomData;
import ru.torteza.input.model.form.Form;
import ru.torteza.input.model.screen.description.ScreenDescription;
import ru.torteza.parser.ParserParams;

public class FormPacker {

	private FormPacker() {
		// NOOP
	}

	/**
	 * Returns the form untouched when flag 1 is off or the form is null. Otherwise it replaces the
	 * screen sequence with the packed screens and keeps the sequence's own field list.
	 */
	public static Form pack(final Form form, final int params) {		
		boolean enable = ParserParams.hasFlag(params, 1);
		if (!enable || form == null) return form;
		ScreenSequence formSequence = form.getScreenSequence();
		List<ScreenDescription> packScreenSequence = packScreenSequence(formSequence, params);
		form.setScreenSequence(new ScreenSequence(packScreenSequence, formSequence.getFields()));
		return form;
	}

	private static List<ScreenDescription> packScreenSequence(ScreenSequence formSequence, final int params) {
		List<ScreenDescription> sdList = new ArrayList<ScreenDescription>();
		FieldSequence resultSequence = new FieldSequence(new ArrayList<IdentityField>());
		// Holds the first non-null scanner met so far. Each 'letter' screen gets whatever is held
		// when it is built, so a group gets null if no screen up to that point had a scanner.
		BarcodeScanner barcodeScanner = null;
		for (ScreenDescription sd : formSequence.getScreens()) {
			// запоминаем самый первый сканер штрихкода для создания нового скрина
			if (barcodeScanner == null) barcodeScanner = sd.getBarcodeScanner();
			// если включен параметр, позволяющий игнорировать скрины с инфой
			boolean ignoreInfo = ParserParams.hasFlag(params, 2);
			if ("info".equals(sd.getType()) && !ignoreInfo) {
				// Flushes the collected fields as a 'letter' screen before the info screen, which
				// keeps the order. Screens A(a1), info I, B(b1,b2) become [letter(a1), I,
				// letter(b1,b2)]. A fresh list follows because the old one now belongs to the
				// created screen.
				if (resultSequence.getFields() != null && !resultSequence.getFields().isEmpty()) {
					// формируем новый скрин 'letter'
					sdList.add(createGroupScreen(resultSequence, barcodeScanner));
					resultSequence = new FieldSequence(new ArrayList<IdentityField>());
				}
				// и сам скрин с инфой
				sdList.add(sd);
				continue;
			}
			FieldSequence sequence = sd.getSequence();			
			// A screen with no field sequence adds nothing and is dropped from the result.
			if (sequence == null) continue;
			// рекурсивно паковать все селекторы (локальный список)
			FieldSequence packFieldSequence = packFieldSequence(sequence, params);
			resultSequence.getFields().addAll(packFieldSequence.getFields());		
		}
		// Flushes the fields left after the last info screen. If every screen was info or had no
		// fields, no trailing letter screen is added, and an empty input gives an empty list.
		if (resultSequence.getFields() != null && !resultSequence.getFields().isEmpty()) {
			// формируем новый скрин 'letter'
			sdList.add(createGroupScreen(resultSequence, barcodeScanner));
		}
		return sdList;
	}
	
	private static ScreenDescription createGroupScreen(FieldSequence resultSequence, BarcodeScanner scanner) {
		ScreenDescription screenDescription = new ScreenDescription("letter");
		screenDescription.setSequence(resultSequence);
		screenDescription.setBarcodeScanner(scanner);
		return screenDescription;
	}
	
	private static FieldSequence packFieldSequence(FieldSequence sequence, final int params) {
		boolean ignoreSumin = ParserParams.hasFlag(params, 4);
		FieldSequence resultSequence = new FieldSequence(new ArrayList<IdentityField>());
		for (IdentityField field : sequence.getFields()) {
			if (field.isNumeric()) {
				NumericField nf = (NumericField) field;
				String id = nf.getId();
				// если включен параметр, позволяющий игнорировать поле с суммой
				if ("#sum".equals(id) && ignoreSumin) continue;
			}
			if (field instanceof SelectorField) {
				SelectorField selectorField = (SelectorField) field;
				// Each item whose '#sequence' data is a SequenceCustomData gets its nested screens
				// packed recursively and the entry replaced by a new wrapper. This changes the
				// selector field in place before it is kept.
				for (SelectorItem item : selectorField.getItems()) {
					Object obj = item.getCustomData().get("#sequence");
					if (obj instanceof SequenceCustomData) {
						SequenceCustomData scd = (SequenceCustomData) obj;
						ScreenSequence screenSequence = scd.getScreenSequence();
						if (screenSequence != null) {
							// рекурсивно паковать все импорты вглубь
							List<ScreenDescription> packScreenSequence = packScreenSequence(screenSequence, params);
							ScreenSequence data = new ScreenSequence(packScreenSequence, screenSequence.getFields());
							item.getCustomData().put("#sequence", new SequenceCustomData(data)); 
						}
					}
				}
			}
			// Every field that was not skipped, selectors included, is kept in its original order.
			resultSequence.getFields().add(field);
		}
		return resultSequence;
	}
	
}
