/*
 * Builds a ReadFile action from a 'read-file' element, resolving file-name against the runtime
 * home path and storing the result under target-key.
 */
package ru.torteza.parser.adv.v2.actions;

import java.io.File;

import org.w3c.dom.Element;

import ru.torteza.input.model.advanced.actions.ActionElement;
import ru.torteza.input.model.advanced.actions.simple.ReadFile;
import ru.torteza.input.model.advanced.configuration.RuntimeConfiguration;
import ru.torteza.parser.ActionAnnotation;
import ru.torteza.parser.ParseException;
import ru.torteza.parser.ScenarioHelper;
import ru.torteza.parser.adv.v2.ParserContext;

@SuppressWarnings({"unused","deprecation"})
@ActionAnnotation(name = "read-file")
public class ReadFileAction extends ParseAction {

    @Override
    public ActionElement parse(Element element, ParserContext context) throws ParseException {
        String fileName = getNotNullAttribute(element, "file-name", "'read-file' does not contain 'file-name'");
        String targetKey = getNotNullAttribute(element, "target-key", "'read-file' does not contain 'target-key'");
        // The path is plain concatenation: home "/opt/app" with file-name "data.txt" gives
        // "/opt/app/data.txt" on Unix; file-name is not normalized.
        return new ReadFile(RuntimeConfiguration.getInstance().getHomePath() + File.separator + fileName, targetKey, ScenarioHelper.createActionMap(element, context));
    }
}
