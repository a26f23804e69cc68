/*
 * Holds one shared u4.a_2 attribute key, created at class load from a fixed name string.
 */
package net.garrobex;

public abstract class TimingAttributes {
    public static final u4.a_2 timeToFirstByteKey = new u4.a_2("aws.smithy.kotlin#TimeToFirstByte");
}
