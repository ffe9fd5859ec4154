/*
 * A response holding a list of choices plus the created value and the id, model, object and system
 * fingerprint strings.
 */
package com.telvaro.paobu.bean;

import java.util.List;

public class DeepSeekResponseBean {
    public List<DeepSeekChoiceBean> choices;

    public long created;
    public String id;
    public String model;
    public String object;
    public String system_fingerprint;

}
