/*
 * Keeps a static registry that maps each action tag name to one shared parser instance, built once
 * when the class is initialised. It also holds one global params int that every parse reads.
 * Callers look up a parser by tag name through getAction. A setParams call changes behaviour for
 * all later parses, and the value stays in force until it is set again.
 */
package ru.torteza.parser.adv.v2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.torteza.parser.ActionAnnotation;
import ru.torteza.parser.adv.v2.actions.*;

/**
 * The v2 action set, each parser registered under its {@link ActionAnnotation} name, and the
 * params that the actions read (64 and 128 forbid cutting id1 and id2 in 'set').
 */
public class ScenarioParserW3C {

    /**
     * Every class listed must carry ActionAnnotation and have a no-argument constructor that
     * newInstance can reach; otherwise class initialisation fails.
     */
    private static final List<Class<? extends ParseAction>> ACTIONS = Arrays.asList(
            CalcIncomeAction.class,
            CancelAction.class,
            ClearAction.class,
            ClearAllAction.class,
            ClearExceptAction.class,
            ClearLikeAction.class,
            CommunalPrepareAction.class,
            ComplexValidatorAction.class,
            ConvertAction.class,
            DateUtilAction.class,
            DialogsAction.class,
            EncodeAction.class,
            ExecuteCardModuleTaskAction.class,
            ExecuteScriptAction.class,
            ForAction.class,
            GotoAction.class,
            HashAction.class,
            HdwRequestAction.class,
            IfAction.class,
            LoadKeyAction.class,
            MathAction.class,
            ModifyAction.class,
            OnlineRequestAction.class,
            OpenUrlAction.class,
            PackAction.class,
            PlaySoundAction.class,
            PrintAction.class,
            ReadCardTrackAction.class,
            ReadFileAction.class,
            RedirectAction.class,
            SequenceGenAction.class,
            SetAction.class,
            SetDonateAction.class,
            SetSumAction.class,
            SetSumLimitAction.class,
            StrAction.class,
            SumAction.class,
            SwitchAction.class);

    /**
     * Filled only by the static block and read afterwards; if two classes share an annotation
     * name, only the one listed later stays in the map.
     */
    private static final Map<String, ParseAction> actions = new HashMap<String, ParseAction>();

    /**
     * Volatile, so a value set on one thread is seen by parses on other threads.
     */
    private static volatile int params;

    static {
        for (Class<? extends ParseAction> action : ACTIONS) {
            try {
                actions.put(action.getAnnotation(ActionAnnotation.class).name(), action.newInstance());
            } catch (InstantiationException | IllegalAccessException ex) {
                // Thrown from the static initialiser, so the class fails to load and no action can
                // be looked up, not only the broken one.
                throw new IllegalStateException("Can not create action " + action.getName(), ex);
            }
        }
    }

    private ScenarioParserW3C() {
    }

    public static int getParams() {
        return params;
    }

    public static void setParams(int params) {
        ScenarioParserW3C.params = params;
    }

    /**
     * The parser of the action tag name, null when the name is not registered.
     */
    public static ParseAction getAction(String name) {
        return actions.get(name);
    }
}
