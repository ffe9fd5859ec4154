package ota.commands;

/**
 * Parameter of the OTA command with op code 209.
 */
public class Op209Param {
}
