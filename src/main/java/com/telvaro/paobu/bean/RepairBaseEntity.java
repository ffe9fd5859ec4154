package com.telvaro.paobu.bean;

import java.io.Serializable;

/** Envelope of the repair service's answers: the payload is in obj. */
public class RepairBaseEntity<T> implements Serializable {
    public T obj;
}
