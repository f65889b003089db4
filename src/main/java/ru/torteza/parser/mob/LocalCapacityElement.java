/*
 * Mutable bean holding one number rule for CityProfile: an operator code and three strings.
 * validateRegex is matched against the whole number in convertNumber. replaceRegex is matched in
 * getOperator and is also used with replaceValue to rewrite a matching number.
 */
package ru.torteza.parser.mob;

public class LocalCapacityElement {
	private short operator;
	private String validateRegex;
	private String replaceRegex;
	private String replaceValue;
	
	/**
	 * Leaves operator at 0 and all three strings null until the setters fill them field by field.
	 */
	public LocalCapacityElement() {}

	public LocalCapacityElement(short operator, String validateRegex, String replaceRegex, String replaceValue) {
		this.operator = operator;
		this.validateRegex = validateRegex;
		this.replaceRegex = replaceRegex;
		this.replaceValue = replaceValue;
	}

	public short getOperator() {
		return operator;
	}

	public void setOperator(short operator) {
		this.operator = operator;
	}

	public String getReplaceRegex() {
		return replaceRegex;
	}

	public void setReplaceRegex(String replaceRegex) {
		this.replaceRegex = replaceRegex;
	}
	
	public String getValidateRegex() {
		return validateRegex;
	}

	public void setValidateRegex(String validateRegex) {
		this.validateRegex = validateRegex;
	}

	public String getReplaceValue() {
		return replaceValue;
	}

	public void setReplaceValue(String replaceValue) {
		this.replaceValue = replaceValue;
	}

	@Override
	public String toString() {
		return "LocalCapacityElement{" + "operator=" + operator + 
						", validateRegex=" + validateRegex + 
						", replaceRegex=" + replaceRegex + 
						", replaceValue=" + replaceValue + '}';
	}
}
