package net.valmedex;

/**
 * A nested record of MessageRecord that declares no fields (see EmptyRecord).
 */
public class MessageEntry extends EmptyRecord {
}
