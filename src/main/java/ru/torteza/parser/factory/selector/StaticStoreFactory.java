/*
 * Builds a static store of SelectorItem objects from item elements. The two dialects read
 * different attribute names: uni uses text, text-id, img and enable, while adv uses title,
 * title-id, image and enabled. Uni items may carry a nested sequence and a redirect in custom
 * data. Adv items may carry set actions, and adv passes the finished list to getItemsStore.
 */
package ru.torteza.parser.factory.selector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;

import ru.torteza.input.model.Data;
import ru.torteza.input.model.InputElement;
import ru.torteza.input.model.TransactionSum;
import ru.torteza.input.model.advanced.actions.simple.Set;
import ru.torteza.input.model.field.ScreenSequence;
import ru.torteza.input.model.field.selector.ItemsStore;
import ru.torteza.input.model.field.selector.SelectorItem;
import ru.torteza.input.model.field.selector.StaticStore;
import ru.torteza.input.model.field.selector.custom.RedirectCustomData;
import ru.torteza.input.model.field.selector.custom.SequenceCustomData;
import ru.torteza.parser.BaseElementParser;
import ru.torteza.parser.ParseException;
import ru.torteza.parser.adv.v2.actions.SetAction;
import ru.torteza.parser.uni.v2.FormParserContext;
import ru.torteza.parser.uni.v2.FormParserHelper;

public class StaticStoreFactory extends BaseElementParser implements ConcreteFactory {

    @Override
    public ItemsStore createUni(FormParserContext parserContext, Element element) throws ParseException {
        List<SelectorItem> items = new LinkedList<SelectorItem>();
        for (Element item : getChildElements(element)) {
            if (!"item".equals(item.getTagName())) {
                continue;
            }
            Map<String, Object> custom = new HashMap<String, Object>();
            // The item may hold a nested layer. When parseLayer yields a sequence, it is stored
            // under "#sequence".
            ScreenSequence ss = FormParserHelper.parseLayer(parserContext, item);
            if (ss != null) {
                SequenceCustomData sequenceCustomData = new SequenceCustomData(ss);
                custom.put("#sequence", sequenceCustomData);
            }
            String redirect = getAttribute(item, "redirect");
            if (redirect != null) {
                // redirect must parse as a short, so "40000" or "abc" throws
                // NumberFormatException. The context's redirect parameters are stored with it.
                RedirectCustomData redirectCustomData = new RedirectCustomData(Short.valueOf(redirect),
                        parserContext.getRedirectParams());
                custom.put("#redirect", redirectCustomData);
            }
            String enable = getAttribute(item, "enable");
            // An absent enable means true. Any value other than "true" in some letter case, such
            // as "yes", means false.
            SelectorItem si = new SelectorItem(getAttribute(item, "text"), getAttribute(item, "text-id"), getAttribute(item, "value"), getAttribute(item, "img"), enable == null ? true : Boolean.parseBoolean(enable));
            // The custom map is set on every item and stays empty when the item has neither a
            // sequence nor a redirect.
            si.setCustomData(custom);
            String sum = getAttribute(item, "sum");
            if (sum != null) {
                Data d = new Data();
                // sum is parsed as a float, so "12.5" works but "12,5" throws
                // NumberFormatException.
                d.setSum(new TransactionSum(Float.parseFloat(sum)));
                si.setData(d);
            }
            items.add(si);
        }
        return new StaticStore(items);
    }

    @Override
    public ItemsStore createAdv(Element element) throws ParseException {
        List<SelectorItem> items = new LinkedList<SelectorItem>();
        for (Element item : getElements(element, "item")) {
            SelectorItem si = new SelectorItem();
            si.setImage(getAttribute(item, "image"));
            si.setTitle(getAttribute(item, "title"));
            si.setTitleId(getAttribute(item, "title-id"));
            si.setValue(getAttribute(item, "value"));

            String sum = getAttribute(item, "sum");
            List<Element> setElements = getElements(item, "set");
            Data data = null;
            // Each set child is parsed with SetAction, and the element it sets is collected in
            // document order into the item's Data.
            if (setElements != null && !setElements.isEmpty()) {
                data = new Data();
                SetAction setParser = new SetAction();
                List<InputElement> elements = new ArrayList<InputElement>();
                for (Element setElement : setElements) {
                    Set setValue = setParser.parse(setElement, null);
                    elements.add(setValue.getElement());
                }
                data.setElements(elements);
            }
            // A sum joins any Data made for set actions. With no set children, a new Data holds
            // only the sum; with neither, the item's data is set to null.
            if (sum != null) {
                if (data == null) {
                    data = new Data();
                }
                data.setSum(new TransactionSum(Float.parseFloat(sum)));
            }
            si.setData(data);
            si.setHelpBySoftwareType(getHelp(item));
            si.setHelpTplBySoftwateType(getHelp(item, "help-template"));
            String enabled = getAttribute(item, "enabled");
            // enabled is applied only when present; otherwise SelectorItem's own default is left
            // in place.
            if (enabled != null) {
                si.setEnable(Boolean.parseBoolean(enabled));
            }
            items.add(si);
        }
        return getItemsStore(items);
    }

    /**
     * Subclasses override this to change the store that wraps adv items. It is called once with
     * the full list, while uni always builds a plain StaticStore.
     */
    protected ItemsStore getItemsStore(List<SelectorItem> items) {
        return new StaticStore(items);
    }
}
