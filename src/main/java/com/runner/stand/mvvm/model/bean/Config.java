package com.runner.stand.mvvm.model.bean;

public class Config {
    /**
     * How long after the first open, in milliseconds, new users see no interstitials.
     */
    private long adDelayed;
    private Service service;

    public long getAdDelayed() { return adDelayed; }
    public void setAdDelayed(long adDelayed) { this.adDelayed = adDelayed; }
    public Service getService() { return service; }
    public void setService(Service service) { this.service = service; }

    public static class Service {
        private String servicePhone;

        public String getServicePhone() { return servicePhone; }
        public void setServicePhone(String servicePhone) { this.servicePhone = servicePhone; }
    }
}
